package unnamed

/** Restart lambdas of the Home screen's parts (k: 0/6 ServerPager, 1/2 SubscriptionSelector, 3 StatusHeader, 4 MainScreen, 5 TopBar). The stand-in recomposes the whole tree instead, so it is never run. */
class HomePartRestart(vararg values: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? = null
}
