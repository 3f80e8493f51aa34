package unnamed

/** Bare stand-in for the text field's layout lambdas. */
class n60(vararg values: Any?) : (Any?) -> Any? { override fun invoke(value: Any?): Any? = null }
