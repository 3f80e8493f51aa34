package unnamed

/** Lambda class of several kinds: kind 2 is the Home screen's ticker content; kind 7 a bare text-selection modifier. */
class ym(private val kind: Int, private val first: Any?, private val second: Any?) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val state = first as CacheState
        TickerBanner(state.ticker!!, second as ScreenViewModelHost, composer as vs0, 0)
        return Unit
    }
}
