package unnamed.internal;

/** Bare stand-in for camera-pipe's capture failure; the app's ComposeToken is another thing. */
public class ComposeToken {}
