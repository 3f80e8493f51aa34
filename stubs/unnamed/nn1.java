package unnamed;

import java.util.Collection;

/** Bare stand-in for Compose's MutableVector (U content, W size). */
public class nn1 {
    public Object[] U;
    public int W;
    /**
     * Empty bodies: nothing is stored, unlike Compose's MutableVector.
     */
    public void a(int index, Object element) {}
    public void b(Object element) {}
    public boolean e(int index, Collection elements) { return false; }
    public void g() {}
    public boolean h(Object element) { return false; }
    public int i(Object element) { return 0; }
    public boolean j(Object element) { return false; }
    public Object k(int index) { return null; }
}
