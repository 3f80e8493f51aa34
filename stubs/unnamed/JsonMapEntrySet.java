package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Set;

/** Stand-in for the entry set of Gson's internal LinkedTreeMap. */
public final class JsonMapEntrySet extends AbstractSet {
    private final Set entries;

    public JsonMapEntrySet(Set entries) {
        this.entries = entries;
    }

    /**
     * Unlike Gson's entry set, remove and clear throw here, because this iterator has no remove.
     */
    @Override
    public Iterator iterator() {
        return new JsonMapEntryIterator(entries.iterator());
    }

    @Override
    public int size() {
        return entries.size();
    }
}
