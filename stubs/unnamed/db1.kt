package unnamed

/** Bare stand-in for Compose's cursor element. */
class db1(vararg values: Any?)
