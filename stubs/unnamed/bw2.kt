package unnamed

/** Bare stand-in for Compose's text-field scroll element. */
class bw2(vararg values: Any?)
