package unnamed

/** Bare stand-in for a Compose modifier element. */
class tq1 : vk1 by sk1.a
