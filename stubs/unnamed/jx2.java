package unnamed;

/** Bare stand-in for Compose's TextLayoutResult. */
public class jx2 {
    public n03 a;
    public Object a(int offset) { return null; }
    public LayoutRect c(int offset) { return null; }
}
