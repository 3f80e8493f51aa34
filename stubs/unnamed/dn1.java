package unnamed;

/** Bare stand-in for Compose's MutableScatterSet (a metadata, b elements). */
public class dn1 {
    public long[] a = new long[0];
    public Object[] b = new Object[0];
    public void a(Object element) {}
    public void b() {}
    public void k(Object element) {}
}
