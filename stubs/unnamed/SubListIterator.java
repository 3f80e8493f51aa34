package unnamed;

import java.util.ListIterator;

/** Bare stand-in for the list iterator of Compose's SnapshotStateList sub-list. */
public class SubListIterator implements ListIterator {
    public SubListIterator(IntCounter index, BoundedSubList list) {}
    /**
     * Always false: iterates nothing, unlike the real sub-list iterator.
     */
    public boolean hasNext() { return false; }
    public Object next() { return null; }
    public boolean hasPrevious() { return false; }
    public Object previous() { return null; }
    public int nextIndex() { return 0; }
    public int previousIndex() { return 0; }
    public void remove() {}
    public void set(Object element) {}
    public void add(Object element) {}
}
