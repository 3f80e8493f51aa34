package unnamed;

/** Bare stand-in for Compose's global snapshot. */
public class ee2 {}
