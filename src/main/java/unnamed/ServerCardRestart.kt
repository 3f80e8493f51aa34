package unnamed

/** Restart lambda of a server card. The stand-in recomposes the whole tree instead, so it is never run. */
class ServerCardRestart(vararg values: Any?) : sr0 {
    override fun h(first: Any?, second: Any?): Any? = null
}
