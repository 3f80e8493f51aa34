package unnamed;

/** Bare stand-in for Compose's Transition. */
public class v03 {}
