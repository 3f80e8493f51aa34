package unnamed

/** The connect button's ring drawing (the stand-in draws nothing). */
class bx0(color: Any?, kind: Int) : er0 {
    override fun i(value: Any?): Any? = Unit
}
