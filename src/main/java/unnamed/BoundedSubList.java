/*
 * Presents a window of a StateList as a java.util.List, where view positions 0 to size-1 map to
 * backing positions offset to offset+size-1. Almost every read or write first compares the backing
 * list's modification count with expectedModCount and throws ConcurrentModificationException on a
 * mismatch. After each write made through the view, the count is read again, so only changes made
 * elsewhere trip the check. Most writes go straight to the backing list and adjust size by hand,
 * while retainAll rebuilds the backing items in a retry loop under the snapshot locks.
 */
package unnamed;

import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class BoundedSubList implements List, CollectionMarker {
    public final StateList backingList;
    public final int offset;
    /**
     * Number of elements in the view; each write here keeps it in step, and it is never re-read
     * from the backing list.
     */
    public int size;
    /**
     * Backing modification count this view last saw; it is refreshed after each of its own writes.
     */
    public int expectedModCount;

    public BoundedSubList(StateList backingList, int from, int to) {
        this.backingList = backingList;
        this.offset = from;
        this.expectedModCount = ComposableLambdas.getModCount(backingList);
        this.size = to - from;
    }

    public final void checkForComodification() {
        if (ComposableLambdas.getModCount(this.backingList) != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public boolean add(Object element) {
        checkForComodification();
        StateList stateList = this.backingList;
        // Appends at the end of the view, which is backing index offset+size and may sit in the
        // middle of the backing list.
        stateList.add(offset + size, element);
        ++this.size;
        // Read again after the write so the next call does not mistake this view's own change for
        // an outside one.
        this.expectedModCount = ComposableLambdas.getModCount(stateList);
        return true;
    }

    @Override
    public boolean addAll(int index, Collection elements) {
        checkForComodification();
        StateList stateList = this.backingList;
        boolean added = stateList.addAll(index + offset, elements);
        if (added) {
            // Grows only when the backing list reports a change, and then by the full count of the
            // added collection.
            this.size = elements.size() + size;
            this.expectedModCount = ComposableLambdas.getModCount(stateList);
        }
        return added;
    }

    @Override
    public void clear() {
        // An empty view returns at once and skips even the modification check.
        if (size > 0) {
            checkForComodification();
            StateList stateList = this.backingList;
            // Example: offset 2 and size 3 pass the backing bounds 2 and 5.
            stateList.removeRange(offset, size + offset);
            this.size = 0;
            this.expectedModCount = ComposableLambdas.getModCount(stateList);
        }
    }

    @Override
    public boolean contains(Object element) {
        return indexOf(element) >= 0;
    }

    @Override
    public boolean containsAll(Collection elements) {
        Iterable iterable = (Iterable) elements;
        // An empty collection is trivially contained; otherwise each element is looked up with
        // indexOf, stopping at the first miss.
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            return true;
        }
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            if (!contains(iterator.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public Object get(int index) {
        checkForComodification();
        // Bounds are checked against the view's size, not the backing list's, before the index is
        // translated.
        ComposableLambdas.checkIndex(index, size);
        return backingList.get(offset + index);
    }

    @Override
    public int indexOf(Object element) {
        checkForComodification();
        int start = this.offset;
        // Walks absolute backing indices from offset up to offset+size and turns the first match
        // back into a view index; e.g. offset 2 with a match at backing index 4 returns 2.
        Iterator<Integer> it = SurfaceSetter.rangeUntil(start, size + start).iterator();
        while (true) {
            RangeIterator rangeIterator = (RangeIterator) it;
            if (!rangeIterator.hasMore) {
                return -1;
            }
            int next = rangeIterator.nextInt();
            if (Checks.areEqual(element, this.backingList.get(next))) {
                return next - offset;
            }
        }
    }

    @Override
    public boolean isEmpty() {
        return size == 0;
    }

    @Override
    public Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public int lastIndexOf(Object element) {
        checkForComodification();
        int start = this.offset;
        // Scans from the view's last backing index down to offset, so the last equal element wins.
        for (int index = (size + start) - 1; index >= start; index--) {
            if (Checks.areEqual(element, this.backingList.get(index))) {
                return index - offset;
            }
        }
        return -1;
    }

    @Override
    public ListIterator listIterator(int index) {
        checkForComodification();
        IntCounter intCounter = new IntCounter();
        // The counter starts one before the requested index, so a fresh iterator at 0 holds -1.
        intCounter.value = index - 1;
        return new SubListIterator(intCounter, this);
    }

    @Override
    public Object remove(int index) {
        checkForComodification();
        StateList stateList = this.backingList;
        Object removed = stateList.remove(offset + index);
        this.size--;
        this.expectedModCount = ComposableLambdas.getModCount(stateList);
        return removed;
    }

    @Override
    public boolean removeAll(Collection elements) {
        Iterator it = elements.iterator();
        boolean changed = false;
        while (it.hasNext()) {
            // Each element removes at most its first occurrence in the view; once any removal
            // succeeds the flag stays true.
            boolean removed = remove(it.next());
            if (changed || removed) {
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public boolean retainAll(Collection elements) {
        checkForComodification();
        StateList stateList = this.backingList;
        int from = this.offset;
        int to = size + from;
        // Measured on the whole backing list so that the number removed from the range can be
        // derived afterwards.
        int sizeBefore = stateList.size();
        boolean updated;
        do {
            int modification;
            PersistentItems current;
            // Reads the current record and its modification stamp under one lock so both come from
            // the same record.
            synchronized (ComposableLambdas.lock) {
                ListRecord record = stateList.firstRecord;
                ListRecord readable = (ListRecord) SnapshotRuntime.currentRecord(record);
                modification = readable.modification;
                current = readable.items;
            }
            ItemsBuilder builder = current.builder();
            // Applies retainAll only to the from..to slice of a builder copy, leaving items
            // outside the view untouched.
            builder.subList(from, to).retainAll(elements);
            PersistentItems result = builder.build();
            // Nothing was dropped, so the loop stops without writing.
            if (Checks.areEqual(result, current)) {
                break;
            }
            ListRecord target = stateList.firstRecord;
            SnapshotHandle snapshot;
            synchronized (SnapshotRuntime.lock) {
                snapshot = SnapshotRuntime.activeSnapshot();
                // The write passes the stamp read above; when tryUpdate returns false, the loop
                // starts over from a fresh read.
                updated = ComposableLambdas.tryUpdate((ListRecord) SnapshotRuntime.writableRecord(target, stateList, snapshot), modification, result, true);
            }
            // The write is reported only after the snapshot lock has been released.
            SnapshotRuntime.notifyWrite(snapshot, stateList);
        } while (!updated);
        // Example: a backing size of 10 before and 7 after means 3 elements left the view, so size
        // shrinks by 3.
        int removed = sizeBefore - stateList.size();
        if (removed > 0) {
            this.expectedModCount = ComposableLambdas.getModCount(this.backingList);
            this.size -= removed;
        }
        return removed > 0;
    }

    @Override
    public Object set(int index, Object element) {
        // Here the bounds are checked before the modification check, the reverse of the order in
        // get.
        ComposableLambdas.checkIndex(index, size);
        checkForComodification();
        StateList stateList = this.backingList;
        Object previous = stateList.set(index + offset, element);
        this.expectedModCount = ComposableLambdas.getModCount(stateList);
        return previous;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public List subList(int fromIndex, int toIndex) {
        // Bounds are relative to this view, but the new view gets absolute backing positions:
        // offset 2 with subList(1, 3) yields offset 3 and size 2. It shares the backing list but
        // not this view's counters, so a write through it makes this view throw on its next check.
        if (fromIndex < 0 || fromIndex > toIndex || toIndex > size) {
            ErrorHelper.throwIndexError("fromIndex or toIndex are out of bounds");
        }
        checkForComodification();
        return new BoundedSubList(this.backingList, fromIndex + this.offset, toIndex + this.offset);
    }

    @Override
    public final Object[] toArray() {
        return Coroutines.toObjectArray(this);
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        return Coroutines.toTypedArray(this, objArr);
    }

    @Override
    public ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public void add(int index, Object element) {
        checkForComodification();
        StateList stateList = this.backingList;
        stateList.add(index + offset, element);
        this.size++;
        this.expectedModCount = ComposableLambdas.getModCount(stateList);
    }

    @Override
    public boolean remove(Object element) {
        // Removes only the first equal element found by indexOf.
        int index = indexOf(element);
        if (index < 0) {
            return false;
        }
        remove(index);
        return true;
    }

    @Override
    public boolean addAll(Collection elements) {
        // Inserts after the view's last element.
        return addAll(size, elements);
    }
}
