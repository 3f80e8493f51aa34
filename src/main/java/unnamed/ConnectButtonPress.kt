package unnamed

/** The connect button's press animation: the stand-in has no press interactions. */
class ConnectButtonPress(vararg values: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? = Unit
}
