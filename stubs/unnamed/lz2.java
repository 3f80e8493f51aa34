package unnamed;

/** Bare stand-in for Compose's ToggleableState. */
public class lz2 {}
