package unnamed

/** A server card's semantics (no effect on the stand-in's views). */
class ri(kind: Int, server: NodeItem, selected: Boolean) : er0 {
    override fun i(value: Any?): Any? = Unit
}
