package unnamed;

/** Bare stand-in for the lambda that derives the lazy layout's items provider from its item-content factory. */
public class CacheReader {
    public CacheReader(ValueCache cache) {}
}
