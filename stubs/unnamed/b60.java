package unnamed;

/** Bare stand-in for kotlin's Continuation under its short name. */
public interface b60 {}
