package unnamed;

/** Bare stand-in for CameraX's AeState. */
public enum rq { CONVERGED }
