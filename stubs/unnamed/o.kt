package unnamed

/** Bare stand-in for a Compose lambda class (the text field's cursor draw). */
class o(vararg values: Any?) : (Any?) -> Any? { override fun invoke(value: Any?): Any? = null }
