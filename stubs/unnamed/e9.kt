package unnamed

/** Bare stand-in for the text field's input-session effect. */
class e9(vararg values: Any?) : (Any?, Any?) -> Any? { override fun invoke(first: Any?, second: Any?): Any? = null }
