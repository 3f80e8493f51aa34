package unnamed

/** Bare stand-in for Compose's stylus hover-icon element. */
class lq2(icon: ce0) : vk1 by sk1.a
