package unnamed

/** Bare stand-in for Compose's ExitTransition. */
class lk0(data: Any?)
