package unnamed;

/** Stand-in for kotlin's ArrayAsCollection. */
public class kf<T> extends java.util.AbstractList<T> {
    final T[] values;

    public kf(T[] values, boolean varargs) {
        this.values = values;
    }

    public T get(int index) { return values[index]; }

    public int size() { return values.length; }
}
