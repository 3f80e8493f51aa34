package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Stand-in for the iterator of a generated sequence: the seed, then next of each item until null. */
public final class MatchIterator implements Iterator<Object> {
    private final MatchSequence sequence;
    private Object item;
    private boolean started;

    public MatchIterator(MatchSequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public boolean hasNext() {
        if (!started) {
            started = true;
            item = sequence.seed.invoke();
        }
        return item != null;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object current = item;
        item = sequence.next.invoke(current);
        return current;
    }
}
