package unnamed

/** The connect button's ring drawing (the stand-in draws nothing). */
class ConnectButtonRing(color: Any?, kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = Unit
}
