package unnamed

/** Bare stand-in for a Compose lambda class. */
class hk(vararg values: Any?)
