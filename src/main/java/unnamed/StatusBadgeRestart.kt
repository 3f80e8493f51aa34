package unnamed

/** Restart lambda of a status badge. The stand-in recomposes the whole tree instead, so it is never run. */
class StatusBadgeRestart(vararg values: Any?) : sr0 {
    override fun h(first: Any?, second: Any?): Any? = null
}
