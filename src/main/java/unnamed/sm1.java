/*
 * Adapts two array-backed containers to java.util.List, switching on the kind in U for each call.
 * The um1 keeps its elements in a and its size in b; the nn1 keeps them in U and its size in W,
 * and several methods read or write those fields directly instead of going through the container.
 * Indexed reads and writes are bounds-checked against this list first, and iterators and sublists
 * are rm1 and tm1 views over this list tagged with the same kind.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

// One class serves two backings: kind 0 wraps a um1, any other kind an nn1.
public final class sm1 implements List, q71 {

    /**
     * V is cast to the type chosen by this kind on every call, so a source of the other type fails
     * with ClassCastException.
     */
    public final int U;

    public final Object V;

    public sm1(int kind, Object source) {
        this.U = kind;
        this.V = source;
    }

    @Override
    public final void add(int index, Object element) {
        switch (this.U) {
            case 0: {
                um1 buffer = (um1) this.V;
                // An insert index may equal the size, which appends; anything outside 0..size ends
                // at p(index) and the following throw.
                if (index < 0 || index > buffer.b) {
                    buffer.p(index);
                    throw null;
                }
                int newSize = buffer.b + 1;
                Object[] elements = buffer.a;
                // Capacity is grown through m only when the array is too small, so the array is
                // read again afterwards.
                if (elements.length < newSize) {
                    buffer.m(newSize, elements);
                }
                Object[] elements2 = buffer.a;
                // The tail from index to the old size moves up one slot; for size 3 and index 1,
                // elements 1 and 2 move to 2 and 3 before the new one is written at 1. Appending
                // skips the move.
                if (index != buffer.b) {
                    uf.d0(elements2, elements2, index + 1, index, buffer.b);
                }
                elements2[index] = element;
                buffer.b++;
                return;
            }
            default:
                ((nn1) this.V).a(index, element);
                return;
        }
    }

    @Override
    public final boolean addAll(int index, Collection collection) {
        switch (this.U) {
            case 0: {
                collection.getClass();
                um1 buffer = (um1) this.V;
                if (index < 0 || index > buffer.b) {
                    buffer.p(index);
                    throw null;
                }
                boolean changed = false;
                // An empty collection leaves the list alone and returns false; otherwise the tail
                // moves up by collection.size() to open the gap.
                if (!collection.isEmpty()) {
                    int newSize = buffer.b + collection.size();
                    Object[] elements = buffer.a;
                    if (elements.length < newSize) {
                        buffer.m(newSize, elements);
                    }
                    Object[] elements2 = buffer.a;
                    if (index != buffer.b) {
                        uf.d0(elements2, elements2, collection.size() + index, index, buffer.b);
                    }
                    int offset = 0;
                    for (Object item : collection) {
                        int next = offset + 1;
                        // Guards the running offset against int overflow before it is used as an
                        // index.
                        if (offset < 0) {
                            kl.i0();
                            throw null;
                        }
                        elements2[offset + index] = item;
                        offset = next;
                    }
                    // The size is raised once, after all items are written.
                    buffer.b = collection.size() + buffer.b;
                    changed = true;
                }
                return changed;
            }
            default:
                return ((nn1) this.V).e(index, collection);
        }
    }

    @Override
    public final void clear() {
        switch (this.U) {
            case 0:
                ((um1) this.V).d();
                return;
            default:
                ((nn1) this.V).g();
                return;
        }
    }

    @Override
    public final boolean contains(Object element) {
        switch (this.U) {
            case 0:
                // g yields a negative value when the element is absent.
                return ((um1) this.V).g(element) >= 0;
            default:
                return ((nn1) this.V).h(element);
        }
    }

    @Override
    public final boolean containsAll(Collection collection) {
        switch (this.U) {
            case 0: {
                collection.getClass();
                um1 buffer = (um1) this.V;
                // Stops at the first missing item; an empty collection yields true.
                for (Object item : collection) {
                    if (buffer.g(item) < 0) {
                        return false;
                    }
                }
                return true;
            }
            default: {
                nn1 set = (nn1) this.V;
                for (Object item : collection) {
                    if (!set.h(item)) {
                        return false;
                    }
                }
                return true;
            }
        }
    }

    @Override
    public final Object get(int index) {
        switch (this.U) {
            case 0:
                // The index is checked against this list's size before the backing is read; the
                // nn1 branch then reads array U directly.
                iq1.a(index, this);
                return ((um1) this.V).f(index);
            default:
                on1.a(index, this);
                return ((nn1) this.V).U[index];
        }
    }

    @Override
    public final int indexOf(Object element) {
        switch (this.U) {
            case 0:
                return ((um1) this.V).g(element);
            default:
                return ((nn1) this.V).i(element);
        }
    }

    @Override
    public final boolean isEmpty() {
        switch (this.U) {
            case 0:
                return ((um1) this.V).h();
            default:
                return ((nn1) this.V).W == 0;
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.U) {
            case 0:
                // Iterators start at position 0 and carry the kind so they address the same
                // backing.
                return new rm1(this, 0, 0);
            default:
                return new rm1(this, 0, 1);
        }
    }

    @Override
    public final int lastIndexOf(Object element) {
        switch (this.U) {
            case 0: {
                um1 buffer = (um1) this.V;
                Object[] elements = buffer.a;
                int size = buffer.b;
                // Scans from the last element down, matching null by == and anything else by
                // equals, so the highest matching index wins; for [x, y, x] and x it returns 2,
                // and -1 once index 0 is passed.
                if (element == null) {
                    while (true) {
                        size--;
                        if (-1 >= size) {
                            return -1;
                        }
                        if (elements[size] == null) {
                            return size;
                        }
                    }
                } else {
                    while (true) {
                        size--;
                        if (-1 >= size) {
                            return -1;
                        }
                        if (element.equals(elements[size])) {
                            return size;
                        }
                    }
                }
            }
            default: {
                nn1 set = (nn1) this.V;
                // The nn1 branch scans down from W - 1, using j51.l for each comparison.
                int i = set.W - 1;
                Object[] elements2 = set.U;
                while (i >= 0) {
                    if (j51.l(element, elements2[i])) {
                        return i;
                    }
                    i--;
                }
                return -1;
            }
        }
    }

    @Override
    public final ListIterator listIterator() {
        switch (this.U) {
            case 0:
                return new rm1(this, 0, 0);
            default:
                return new rm1(this, 0, 1);
        }
    }

    @Override
    public final Object remove(int index) {
        switch (this.U) {
            case 0:
                iq1.a(index, this);
                return ((um1) this.V).k(index);
            default:
                on1.a(index, this);
                return ((nn1) this.V).k(index);
        }
    }

    @Override
    public final boolean removeAll(Collection collection) {
        switch (this.U) {
            case 0: {
                collection.getClass();
                um1 buffer = (um1) this.V;
                int size = buffer.b;
                for (Object item : collection) {
                    buffer.j(item);
                }
                // The result is whether the size changed across all removals.
                return size != buffer.b;
            }
            default: {
                nn1 set = (nn1) this.V;
                // An empty collection returns false at once.
                if (collection.isEmpty()) {
                    return false;
                }
                int size = set.W;
                for (Object item : collection) {
                    set.j(item);
                }
                return size != set.W;
            }
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        switch (this.U) {
            case 0: {
                collection.getClass();
                um1 buffer = (um1) this.V;
                int size = buffer.b;
                Object[] elements = buffer.a;
                // Walks from the end so removing index i only shifts elements already checked; for
                // [a, b, c] keeping only a, c is removed at 2, then b at 1.
                for (int i = size - 1; -1 < i; i--) {
                    if (!collection.contains(elements[i])) {
                        buffer.k(i);
                    }
                }
                // True when at least one element was dropped.
                return size != buffer.b;
            }
            default: {
                nn1 set = (nn1) this.V;
                int size = set.W;
                for (int i = size - 1; -1 < i; i--) {
                    if (!collection.contains(set.U[i])) {
                        set.k(i);
                    }
                }
                return size != set.W;
            }
        }
    }

    @Override
    public final Object set(int index, Object element) {
        switch (this.U) {
            case 0:
                iq1.a(index, this);
                return ((um1) this.V).n(index, element);
            default: {
                on1.a(index, this);
                // The nn1 slot is overwritten in place and the previous value returned; the kind-0
                // path hands this to n.
                Object[] elements = ((nn1) this.V).U;
                Object previous = elements[index];
                elements[index] = element;
                return previous;
            }
        }
    }

    @Override
    public final int size() {
        switch (this.U) {
            case 0:
                return ((um1) this.V).b;
            default:
                return ((nn1) this.V).W;
        }
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        switch (this.U) {
            case 0:
                // The range is checked against this list before a tm1 view tagged with the same
                // kind is built.
                iq1.b(this, fromIndex, toIndex);
                return new tm1(this, fromIndex, toIndex, 0);
            default:
                on1.b(this, fromIndex, toIndex);
                return new tm1(this, fromIndex, toIndex, 1);
        }
    }

    @Override
    public final Object[] toArray(Object[] array) {
        switch (this.U) {
            case 0:
                array.getClass();
                // Both kinds share co1.N, as the no-argument form shares co1.M; kind 0 also calls
                // getClass on the array first, which fails on null.
                return co1.N(this, array);
            default:
                return co1.N(this, array);
        }
    }

    @Override
    public final Object[] toArray() {
        switch (this.U) {
            case 0:
                return co1.M(this);
            default:
                return co1.M(this);
        }
    }

    @Override
    public final ListIterator listIterator(int index) {
        switch (this.U) {
            case 0:
                return new rm1(this, index, 0);
            default:
                return new rm1(this, index, 1);
        }
    }

    @Override
    public final boolean remove(Object element) {
        switch (this.U) {
            case 0:
                // Returns the backing's own answer for whether an element was removed.
                return ((um1) this.V).j(element);
            default:
                return ((nn1) this.V).j(element);
        }
    }

    @Override
    public final boolean add(Object element) {
        switch (this.U) {
            case 0:
                ((um1) this.V).a(element);
                return true;
            default:
                ((nn1) this.V).b(element);
                return true;
        }
    }

    @Override
    public final boolean addAll(Collection collection) {
        switch (this.U) {
            case 0: {
                collection.getClass();
                um1 buffer = (um1) this.V;
                int size = buffer.b;
                // Appends items one by one; the result is whether the size grew, so an empty
                // collection gives false.
                for (Object item : collection) {
                    buffer.a(item);
                }
                return size != buffer.b;
            }
            default: {
                nn1 set = (nn1) this.V;
                // The nn1 path inserts at position W, the current end, through the indexed e.
                return set.e(set.W, collection);
            }
        }
    }
}
