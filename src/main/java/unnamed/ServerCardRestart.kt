package unnamed

/** Restart lambda of a server card. The stand-in recomposes the whole tree instead, so it is never run. */
class ServerCardRestart(vararg values: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? = null
}
