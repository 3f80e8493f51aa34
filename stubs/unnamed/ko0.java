package unnamed;

/** Bare stand-in for Compose's FocusManager. */
public class ko0 {}
