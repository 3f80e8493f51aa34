package unnamed;

/** Bare stand-in for Compose's Indication. */
public class ab2 {}
