package unnamed;

/** Bare stand-in for a camera-pipe session configuration. */
public class SessionSettings {}
