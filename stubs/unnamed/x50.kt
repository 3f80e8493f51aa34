package unnamed

/** Bare stand-in for the stylus handwriting lambda. */
class x50(vararg values: Any?) : () -> Any? { override fun invoke(): Any? = null }
