package unnamed;

/** Bare stand-in for a Compose error holder. */
public class yo2 {}
