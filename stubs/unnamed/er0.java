package unnamed;

/** Bare stand-in for a one-argument Compose function. */
public interface er0 {}
