package unnamed;

import java.util.Iterator;

/** Stand-in for the entry iterator of Gson's internal LinkedTreeMap (nextEntry is next). */
public final class JsonMapEntryIterator implements Iterator {
    private final Iterator entries;

    public JsonMapEntryIterator(Iterator entries) {
        this.entries = entries;
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Object next() {
        return entries.next();
    }

    public Object nextEntry() {
        return entries.next();
    }
}
