package unnamed

/** Bare stand-in for the text field's semantics element. */
class t60(vararg values: Any?) : vk1 by sk1.a
