package unnamed

/** Bare stand-in for Compose's TransitionData. */
class w03(vararg values: Any?)
