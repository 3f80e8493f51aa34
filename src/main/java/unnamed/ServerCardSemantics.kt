package unnamed

/** A server card's semantics (no effect on the stand-in's views). */
class ServerCardSemantics(kind: Int, server: NodeItem, selected: Boolean) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = Unit
}
