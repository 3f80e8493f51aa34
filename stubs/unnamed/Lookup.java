package unnamed;

/** Bare stand-in for Compose's SaveableStateRegistry.Entry. */
public interface Lookup {}
