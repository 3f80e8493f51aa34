package unnamed

/** The Home pager's state, on the selected server. */
class HomePagerState(private val page: Int, private val pageCount: () -> Any?) : () -> Any? {
    override fun invoke(): Any? = ga0(page)
}
