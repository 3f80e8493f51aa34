package unnamed;

/** Bare stand-in for a two-argument Compose function. */
public interface sr0 {}
