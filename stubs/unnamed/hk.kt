package unnamed

/** Bare stand-in for a merged Compose lambda class. */
class hk(vararg values: Any?)
