package unnamed

/** Bare stand-in for the text field's IME effect lambda. */
class l60(vararg values: Any?) : (Any?) -> Any? { override fun invoke(value: Any?): Any? = null }
