package unnamed

/** Bare stand-in for Compose's spacedBy arrangement. */
class hf(space: Float, rtlMirror: Boolean, alignment: Any?)
