package unnamed;

/** Bare stand-in for Compose's EnterTransition. */
public class ej0 {}
