package unnamed

/** Bare stand-in for a Compose lambda class (the magnifier). */
class xm(vararg values: Any?)
