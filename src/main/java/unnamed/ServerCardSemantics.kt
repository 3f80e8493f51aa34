package unnamed

/** A server card's semantics (no effect on the stand-in's views). */
class ServerCardSemantics(kind: Int, server: NodeItem, selected: Boolean) : er0 {
    override fun i(value: Any?): Any? = Unit
}
