package unnamed;

/** Bare stand-in for a Compose delegatable node. */
public interface Callback3 {}
