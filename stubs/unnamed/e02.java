package unnamed;

/** Bare stand-in for Compose's stylus handwriting state. */
public class e02 {}
