package unnamed

/** Bare stand-in for the text field surface's restart lambda. */
class mb(vararg values: Any?) : sr0 { override fun h(first: Any?, second: Any?): Any? = null }
