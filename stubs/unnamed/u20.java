package unnamed;

/** Bare stand-in for Compose's RememberObserver holder. */
public class u20 {}
