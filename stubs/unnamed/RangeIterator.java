package unnamed;

/** Bare stand-in for kotlin's IntProgressionIterator. */
public class RangeIterator {
    public boolean hasMore;
    public int nextInt() { return 0; }
}
