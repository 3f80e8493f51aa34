package unnamed;

/** Bare stand-in for a Compose material dimensions holder. */
public class hm0 {}
