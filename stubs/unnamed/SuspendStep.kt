package unnamed

/** Bare stand-in for a merged suspend lambda class of the camera pipe. */
class SuspendStep(handler: ValueHandler, helper: ServiceHelper, completion: Any?, kind: Int)
