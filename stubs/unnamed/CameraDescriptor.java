package unnamed;

/** Bare stand-in for a CameraX camera descriptor. */
public class CameraDescriptor {}
