package unnamed

/** Bare stand-in for the text field's dispose lambda. */
class k60(vararg values: Any?) : (Any?) -> Any? { override fun invoke(value: Any?): Any? = null }
