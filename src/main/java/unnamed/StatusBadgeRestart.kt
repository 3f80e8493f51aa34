package unnamed

/** Restart lambda of a status badge. The stand-in recomposes the whole tree instead, so it is never run. */
class StatusBadgeRestart(vararg values: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? = null
}
