package unnamed;

/** Bare stand-in for CameraX's exposure state. */
public class ExposureStateSource {}
