package unnamed

/** Bare stand-in for a merged suspend lambda class run under a time limit. */
class GuardedStep(policy: InputPolicy, completion: Any?, kind: Int)
