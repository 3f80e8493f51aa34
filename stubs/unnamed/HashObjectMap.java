package unnamed;

/** Bare stand-in for androidx.collection's MutableScatterMap. */
public class HashObjectMap {
    public Object[] values;
    public long[] metadata;
    /**
     * Fixed results here: get gives null and isEmpty false, while MutableScatterMap keeps and
     * returns what set stores.
     */
    public Object get(Object key) { return null; }
    public Object remove(Object key) { return null; }
    public void set(Object key, Object value) {}
    public boolean isEmpty() { return false; }
}
