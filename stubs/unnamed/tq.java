package unnamed;

/** Bare stand-in for CameraX's AwbState. */
public enum tq { CONVERGED }
