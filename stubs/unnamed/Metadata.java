package unnamed;

/** Bare stand-in for camera frame metadata. */
public interface Metadata {}
