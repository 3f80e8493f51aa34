package unnamed;

/** Bare stand-in for a no-argument value provider. */
public interface ValueProvider {
    Object get();
}
