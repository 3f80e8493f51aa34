package unnamed

/** Bare stand-in for Compose's draggable element. */
class ss2(vararg values: Any?) : vk1 by sk1.a
