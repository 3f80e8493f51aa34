package unnamed

/** Restart lambda of the network chip. The stand-in recomposes the whole tree instead, so it is never run. */
class NetworkChipRestart(vararg values: Any?) : sr0 {
    override fun h(first: Any?, second: Any?): Any? = null
}
