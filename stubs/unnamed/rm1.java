package unnamed;

import java.util.ListIterator;

/** Bare stand-in for the list iterator of a MutableObjectList / MutableVector list view. */
public class rm1 implements ListIterator {
    public rm1(Object list, int index, int kind) {}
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
