package unnamed

/** The connect button's glow drawing (the stand-in draws nothing). */
class ConnectButtonGlow(vararg values: Any?) : er0 {
    override fun i(value: Any?): Any? = Unit
}
