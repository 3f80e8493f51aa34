package unnamed;

/** Bare stand-in for the lazy layout's derived items-provider state. */
public class CachedState {
    public CachedState(CacheReader reader) {}
}
