package unnamed;

/** Bare stand-in for kotlin's Continuation. */
public interface c60 {}
