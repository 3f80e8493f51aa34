package unnamed

/** The connect button's press animation: the stand-in has no press interactions. */
class ConnectButtonPress(vararg values: Any?) : sr0 {
    override fun h(first: Any?, second: Any?): Any? = Unit
}
