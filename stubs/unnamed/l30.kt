package unnamed

/** Bare stand-in for a Compose scroll element. */
class l30(element: bw2) : vk1 by sk1.a
