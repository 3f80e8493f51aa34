package unnamed;

import java.util.Collection;

/** Bare stand-in for Compose's SnapshotStateList. */
public class StateList {
    public ListRecord firstRecord;
    /**
     * Adds nothing and size stays 0, unlike SnapshotStateList.
     */
    public void add(int index, Object element) {}
    public boolean addAll(int index, Collection elements) { return false; }
    public void removeRange(int from, int to) {}
    public Object get(int index) { return null; }
    public Object remove(int index) { return null; }
    public Object set(int index, Object element) { return null; }
    public int size() { return 0; }
}
