package unnamed

/** Bare stand-in for Compose's Fade. */
class uk0(spec: Any?)
