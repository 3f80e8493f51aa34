package unnamed;

/** Bare stand-in for Compose's canvas holder. */
public class Factory {}
