package unnamed

/** Bare stand-in for Compose's stylus handwriting element. */
class iq2(onHandwriting: () -> Any?) : vk1 by sk1.a
