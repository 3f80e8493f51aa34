package unnamed

/** Bare stand-in for the cursor handle's semantics lambda. */
class p7(vararg values: Any?) : (Any?) -> Any? { override fun invoke(value: Any?): Any? = null }
