package unnamed

/** Restart lambda of the connect button. The stand-in recomposes the whole tree instead, so it is never run. */
class ConnectButtonRestart(vararg values: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? = null
}
