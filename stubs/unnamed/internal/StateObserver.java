package unnamed.internal;

/** Bare stand-in for CameraX's camera state observer; the app's StateObserver is another thing. */
public interface StateObserver {}
