package unnamed

/** Bare stand-in for a Compose draw element. */
class u02 : vk1 by sk1.a
