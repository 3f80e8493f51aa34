package unnamed

/** The connect button's ring drawing (the stand-in draws nothing). */
class ConnectButtonRing(color: Any?, kind: Int) : er0 {
    override fun i(value: Any?): Any? = Unit
}
