package unnamed;

/** Bare stand-in for a Compose material colors holder. */
public class fv1 {}
