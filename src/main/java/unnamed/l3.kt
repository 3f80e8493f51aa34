package unnamed

/** Lambda class of several kinds: kind 16 counts the Home pager's pages; kind 12 makes a bare text-field scroller. */
class l3(private val kind: Int, private val value: Any?) : () -> Any? {
    override fun invoke(): Any? = if (kind == 16) (value as CacheState).nodes.size else ew2()
}
