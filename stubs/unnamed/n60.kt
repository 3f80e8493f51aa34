package unnamed

/** Bare stand-in for the text field's layout lambdas. */
class n60(vararg values: Any?) : er0 { override fun i(value: Any?): Any? = null }
