package unnamed

/** Lambda class of several kinds: kind 14 does nothing (the Home item of the bottom bar). */
class w2(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = Unit
}
