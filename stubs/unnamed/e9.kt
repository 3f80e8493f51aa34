package unnamed

/** Bare stand-in for the text field's input-session effect. */
class e9(vararg values: Any?) : sr0 { override fun h(first: Any?, second: Any?): Any? = null }
