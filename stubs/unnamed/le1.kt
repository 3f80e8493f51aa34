package unnamed

/** Bare stand-in for Compose's linear gradient brush. */
class le1(vararg values: Any?)
