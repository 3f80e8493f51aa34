package unnamed;

/** Bare stand-in for CameraX's Quirks. */
public class QuirkSet {}
