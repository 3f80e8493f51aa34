package unnamed;

/** Bare stand-in for a Material tokens class. */
public class pg0 {}
