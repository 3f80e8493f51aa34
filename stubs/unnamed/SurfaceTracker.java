package unnamed;

/** Bare stand-in for a camera-pipe capture-session surface tracker. */
public class SurfaceTracker {}
