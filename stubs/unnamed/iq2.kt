package unnamed

/** Bare stand-in for Compose's stylus handwriting element. */
class iq2(onHandwriting: cr0) : vk1 by sk1.a
