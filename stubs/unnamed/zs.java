package unnamed;

/** Bare stand-in for CameraX's CameraInfo. */
public interface zs {}
