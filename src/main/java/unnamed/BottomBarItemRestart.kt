package unnamed

/** Restart lambda of a bottom-bar item. The stand-in recomposes the whole tree instead, so it is never run. */
class BottomBarItemRestart(vararg values: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? = null
}
