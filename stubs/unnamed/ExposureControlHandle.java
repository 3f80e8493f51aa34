package unnamed;

/** Bare stand-in for CameraX's exposure control. */
public class ExposureControlHandle {}
