package unnamed;

/** Bare stand-in for a camera-pipe configured capture session. */
public class CaptureOutcome {}
