package unnamed

/** Bare stand-in for the policy a guarded step runs with. */
interface InputPolicy
