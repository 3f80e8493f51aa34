package unnamed

/** Bare stand-in for the text field's decoration content. */
class g60(vararg values: Any?) : (Any?, Any?) -> Any? { override fun invoke(first: Any?, second: Any?): Any? = null }
