package unnamed

/** Bare stand-in for a merged Compose lambda class. */
class tc(vararg values: Any?)
