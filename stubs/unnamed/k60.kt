package unnamed

/** Bare stand-in for the text field's dispose lambda. */
class k60(vararg values: Any?) : er0 { override fun i(value: Any?): Any? = null }
