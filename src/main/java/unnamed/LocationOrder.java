/*
 * Orders NodeItem locations either by ping, lowest first, or by name without regard to case.
 */
package unnamed;

import java.util.Comparator;

/** The locations sheet's orders: 17 by ping (no ping last), 18 by name. */
public final class LocationOrder implements Comparator<Object> {
    private final int kind;

    public LocationOrder(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        NodeItem first = (NodeItem) a;
        NodeItem second = (NodeItem) b;
        if (kind == 17) {
            // A null ping stands in as Long.MAX_VALUE, so pings 40 and null compare as 40 before
            // the other.
            return Long.compare(first.ping != null ? first.ping : Long.MAX_VALUE, second.ping != null ? second.ping : Long.MAX_VALUE);
        }
        // Every kind other than 17 takes this name order.
        return first.name.compareToIgnoreCase(second.name);
    }
}
