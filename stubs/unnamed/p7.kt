package unnamed

/** Bare stand-in for the cursor handle's semantics lambda. */
class p7(vararg values: Any?) : er0 { override fun i(value: Any?): Any? = null }
