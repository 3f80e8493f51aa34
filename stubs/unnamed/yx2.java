package unnamed;

/** Bare stand-in for Compose's TextToolbar. */
public class yx2 {}
