package unnamed;

/** Bare stand-in for Compose's KeyboardActions. */
public class i81 {}
