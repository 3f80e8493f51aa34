package unnamed;

/** Bare stand-in for androidx.collection's MutableObjectList (a content, b size). */
public class um1 {
    public Object[] a;
    public int b;
    /**
     * Empty bodies: nothing is stored, unlike androidx.collection's MutableObjectList.
     */
    public void a(Object element) {}
    public void d() {}
    public Object f(int index) { return null; }
    public int g(Object element) { return 0; }
    public boolean h() { return false; }
    public boolean j(Object element) { return false; }
    public Object k(int index) { return null; }
    public void m(int capacity, Object[] content) {}
    public Object n(int index, Object element) { return null; }
    public void p(int index) {}
}
