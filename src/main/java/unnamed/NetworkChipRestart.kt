package unnamed

/** Restart lambda of the network chip. The stand-in recomposes the whole tree instead, so it is never run. */
class NetworkChipRestart(vararg values: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? = null
}
