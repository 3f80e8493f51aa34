package unnamed

/** Bare stand-in for a camera-pipe capture callback. */
interface CaptureCallback
