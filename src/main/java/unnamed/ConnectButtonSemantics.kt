package unnamed

/** The connect button's semantics (no effect on the stand-in's views). */
class ConnectButtonSemantics(connected: Boolean) : er0 {
    override fun i(value: Any?): Any? = Unit
}
