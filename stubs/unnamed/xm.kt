package unnamed

/** Bare stand-in for a merged Compose lambda class (the magnifier). */
class xm(vararg values: Any?)
