package unnamed

/** Bare stand-in for the stylus handwriting lambda. */
class x50(vararg values: Any?) : cr0 { override fun invoke(): Any? = null }
