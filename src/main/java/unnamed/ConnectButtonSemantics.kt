package unnamed

/** The connect button's semantics (no effect on the stand-in's views). */
class ConnectButtonSemantics(connected: Boolean) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = Unit
}
