package unnamed

/** Bare stand-in for the text field's focus-change lambda. */
class i60(vararg values: Any?) : er0 { override fun i(value: Any?): Any? = null }
