package unnamed;

/** Bare stand-in for CameraX's ImageInfo. */
public interface t01 {}
