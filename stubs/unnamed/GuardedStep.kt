package unnamed

/** Bare stand-in for a suspend lambda class run under a time limit. */
class GuardedStep(policy: InputPolicy, completion: Any?, kind: Int)
