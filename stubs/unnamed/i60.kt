package unnamed

/** Bare stand-in for the text field's focus-change lambda. */
class i60(vararg values: Any?) : (Any?) -> Any? { override fun invoke(value: Any?): Any? = null }
