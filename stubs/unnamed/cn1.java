package unnamed;

/** Bare stand-in for Compose's MutableScatterMap. */
public class cn1 {
    public Object g(Object key) { return null; }
    public void m(Object key, Object value) {}

    public Object[] b = new Object[0];
    public long[] a = new long[0];
}
