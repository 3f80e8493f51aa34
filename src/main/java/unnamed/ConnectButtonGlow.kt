package unnamed

/** The connect button's glow drawing (the stand-in draws nothing). */
class ConnectButtonGlow(vararg values: Any?) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = Unit
}
