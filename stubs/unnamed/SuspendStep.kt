package unnamed

/** Bare stand-in for a suspend lambda class of the camera pipe. */
class SuspendStep(handler: ValueHandler, helper: ServiceHelper, completion: Any?, kind: Int)
