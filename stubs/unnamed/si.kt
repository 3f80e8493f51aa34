package unnamed

/** Bare stand-in for the selection handles' restart lambda. */
class si(vararg values: Any?) : (Any?, Any?) -> Any? { override fun invoke(first: Any?, second: Any?): Any? = null }
