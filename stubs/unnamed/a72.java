package unnamed;

/** Bare stand-in for Compose's Rect (text-selection geometry). */
public class a72 {
    public Object a(Object other) { return null; }
    public Object b() { return null; }
    public Object g(a72 other) { return null; }
}
