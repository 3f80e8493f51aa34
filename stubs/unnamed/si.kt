package unnamed

/** Bare stand-in for the selection handles' restart lambda. */
class si(vararg values: Any?) : sr0 { override fun h(first: Any?, second: Any?): Any? = null }
