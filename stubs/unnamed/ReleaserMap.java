package unnamed;

/** Bare stand-in for androidx.collection's MutableScatterMap. */
public class ReleaserMap {
    public Object[] keys;
    public Object[] values;
    /**
     * Always null here, unlike MutableScatterMap.
     */
    public Object get(Object key) { return null; }
    public int find(Object key) { return 0; }
    public Object remove(Object key) { return null; }
    public void clear() {}
}
