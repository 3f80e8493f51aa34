package unnamed

/** Bare stand-in for the text field's positioned lambda. */
class j60(vararg values: Any?) : (Any?) -> Any? { override fun invoke(value: Any?): Any? = null }
