package unnamed;

/** Bare stand-in for Compose's Interaction. */
public interface Interaction {}
