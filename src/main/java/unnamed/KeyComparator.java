/*
 * Compares IndexedEntry objects by the integer an IndexResolver returns for each entry's key,
 * ascending or descending depending on order.
 */
package unnamed;

import java.util.Comparator;

public final class KeyComparator implements Comparator {
    public final int order;
    public final IndexResolver keyFunction;

    public KeyComparator(IndexResolver keyExtractor, int order) {
        this.order = order;
        keyFunction = keyExtractor;
    }

    @Override
    public int compare(Object a, Object b) {
        // Orders 0 and 1 compare a against b, which sorts ascending. Order 2 and every other value
        // swap the operands, which sorts descending. For example, indices 3 and 7 give a negative
        // result for order 0 and a positive one for order 2.
        switch (order) {
            case 0:
                IndexResolver unsafeFun = keyFunction;
                // Arguments that are not IndexedEntry fail the cast with ClassCastException.
                return ((Comparable) Integer.valueOf(unsafeFun.indexOf(((IndexedEntry) a).key))).compareTo(Integer.valueOf(unsafeFun.indexOf(((IndexedEntry) b).key)));
            case 1:
                IndexResolver unsafeFun2 = keyFunction;
                return ((Comparable) Integer.valueOf(unsafeFun2.indexOf(((IndexedEntry) a).key))).compareTo(Integer.valueOf(unsafeFun2.indexOf(((IndexedEntry) b).key)));
            case 2:
                IndexResolver unsafeFun3 = keyFunction;
                return ((Comparable) Integer.valueOf(unsafeFun3.indexOf(((IndexedEntry) b).key))).compareTo(Integer.valueOf(unsafeFun3.indexOf(((IndexedEntry) a).key)));
            default:
                IndexResolver unsafeFun4 = keyFunction;
                return ((Comparable) Integer.valueOf(unsafeFun4.indexOf(((IndexedEntry) b).key))).compareTo(Integer.valueOf(unsafeFun4.indexOf(((IndexedEntry) a).key)));
        }
    }
}
