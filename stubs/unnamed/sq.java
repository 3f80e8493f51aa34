package unnamed;

/** Bare stand-in for CameraX's AfState. */
public enum sq { LOCKED_FOCUSED, PASSIVE_FOCUSED }
