package unnamed;

/** Bare stand-in for androidx.collection's MutableObjectList. */
public class ObjectList {
    public int size;
    public Object get(int index) { return null; }
    public Object removeAt(int index) { return null; }
    public Object first() { return null; }
    /**
     * Always false here, unlike MutableObjectList, even at size 0.
     */
    public boolean isEmpty() { return false; }
    public boolean add(Object element) { return false; }
    public boolean addAll(ObjectList elements) { return false; }
}
