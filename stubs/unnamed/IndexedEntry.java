package unnamed;

/** Bare stand-in for an entry that KeyComparator orders. */
public class IndexedEntry {
    public Object key;
}
