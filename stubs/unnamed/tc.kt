package unnamed

/** Bare stand-in for a Compose lambda class. */
class tc(vararg values: Any?)
