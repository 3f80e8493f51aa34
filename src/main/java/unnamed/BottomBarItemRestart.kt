package unnamed

/** Restart lambda of a bottom-bar item. The stand-in recomposes the whole tree instead, so it is never run. */
class BottomBarItemRestart(vararg values: Any?) : sr0 {
    override fun h(first: Any?, second: Any?): Any? = null
}
