package unnamed

/** Bare stand-in for Compose's toggleable element. */
class kz2(vararg values: Any?) : vk1 by sk1.a
