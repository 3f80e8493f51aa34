package unnamed;

/** Bare stand-in for Compose's StateObject. */
public interface so2 {}
