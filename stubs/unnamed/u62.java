package unnamed;

/** Bare stand-in for Compose's Recomposer (c_2 lock, u state, h invalidations, y the next work). */
public class u62 {
    public final Object c_2 = new Object();
    public in1 u;
    public dn1 h;
    public Object y() { return null; }
}
