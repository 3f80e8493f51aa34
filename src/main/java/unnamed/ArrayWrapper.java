/*
 * Wraps a list copied at construction together with an index. Equality and hashing look only at
 * the list, so two wrappers with equal contents but different indexes are equal and hash alike.
 * toString prints the list inside braces.
 */
package unnamed;

import java.util.ArrayList;

public final class ArrayWrapper {
    public final ArrayList items;
    public final int index;

    public ArrayWrapper(int index, ArrayList items) {
        // The copy means later changes to the caller's list leave this wrapper's contents as they
        // were, but the elements themselves are shared.
        this.items = new ArrayList(items);
        this.index = index;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ArrayWrapper)) {
            return false;
        }
        return this.items.equals(((ArrayWrapper) other).items);
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{ ");
        sb.append(this.items);
        sb.append(" }");
        return sb.toString();
    }
}
