package unnamed;

/** Bare stand-in for Compose's FontFamily.Resolver. */
public class ip0 {}
