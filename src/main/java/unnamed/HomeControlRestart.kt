package unnamed

/** Restart lambdas of the bottom bar (k 2) and the IP chip (k 3). The stand-in recomposes the whole tree instead, so it is never run. */
class HomeControlRestart(vararg values: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? = null
}
