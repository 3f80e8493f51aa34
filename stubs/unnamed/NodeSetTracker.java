package unnamed;

/** Bare stand-in for androidx.collection's MutableScatterSet. */
public class NodeSetTracker {

    public Object[] slots = new Object[0];
    public long[] controls = new long[0];
    /**
     * Always false, unlike MutableScatterSet.
     */
    public boolean contains(Object element) { return false; }
    public boolean remove(Object element) { return false; }
    public void clear() {}
}
