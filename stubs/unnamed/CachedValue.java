package unnamed;

/** Bare stand-in for a cached value handed back by a provider. */
public class CachedValue {
}
