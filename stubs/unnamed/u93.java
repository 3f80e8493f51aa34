package unnamed;

/** Bare stand-in for Compose's WindowInfo type. */
public class u93 {}
