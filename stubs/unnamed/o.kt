package unnamed

/** Bare stand-in for a Compose lambda class (the text field's cursor draw). */
class o(vararg values: Any?) : er0 { override fun i(value: Any?): Any? = null }
