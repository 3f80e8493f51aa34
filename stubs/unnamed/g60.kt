package unnamed

/** Bare stand-in for the text field's decoration content. */
class g60(vararg values: Any?) : sr0 { override fun h(first: Any?, second: Any?): Any? = null }
