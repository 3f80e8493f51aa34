package unnamed

/** Lambda class of several kinds: kinds 20 and 21 are the Home pager's effects (page to the selected server; haptics), which the stand-in's pager, showing every page, does not need. */
class p(vararg values: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? = Unit
}
