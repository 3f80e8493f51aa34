package unnamed;

import java.util.AbstractList;

/** Bare stand-in for the sub-list of a MutableObjectList / MutableVector list view. */
public class tm1 extends AbstractList {
    public tm1(Object list, int from, int to, int kind) {}
    public Object get(int index) { return null; }
    public int size() { return 0; }
}
