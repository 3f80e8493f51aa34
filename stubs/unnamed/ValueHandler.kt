package unnamed

/** Bare stand-in for a value callback of the camera pipe. */
interface ValueHandler
