package unnamed

/** Bare stand-in for a Compose lambda class. */
class d8(kind: Int, value: Any?)
