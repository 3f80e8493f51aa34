package unnamed;

/** Bare stand-in for Compose's CompositionContext. */
public class k30 {}
