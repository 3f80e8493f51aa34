package unnamed

/** Bare stand-in for Compose's text-field key handler element. */
class uv2(vararg values: Any?)
