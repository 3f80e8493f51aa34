package unnamed;

/** Bare stand-in for Compose's stylus pointer icon. */
public class ce0 {}
