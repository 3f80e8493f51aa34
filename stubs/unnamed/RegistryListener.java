package unnamed;

/** Bare stand-in for a camera-pipe listener. */
public interface RegistryListener {}
