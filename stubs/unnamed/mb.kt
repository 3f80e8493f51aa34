package unnamed

/** Bare stand-in for the text field surface's restart lambda. */
class mb(vararg values: Any?) : (Any?, Any?) -> Any? { override fun invoke(first: Any?, second: Any?): Any? = null }
