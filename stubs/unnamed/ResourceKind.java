package unnamed;

/** Bare stand-in for CameraX's resource kinds. */
public enum ResourceKind {
    THREAD
}
