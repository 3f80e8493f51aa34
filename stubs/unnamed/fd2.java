package unnamed;

/** Bare stand-in for Compose's SaveableStateHolder. */
public interface fd2 {}
