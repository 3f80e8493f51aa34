package unnamed

/** Bare stand-in for the text field's IME effect lambda. */
class l60(vararg values: Any?) : er0 { override fun i(value: Any?): Any? = null }
