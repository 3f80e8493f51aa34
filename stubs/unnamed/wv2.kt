package unnamed

/** Bare stand-in for Compose's text selection gestures. */
class wv2(vararg values: Any?)
