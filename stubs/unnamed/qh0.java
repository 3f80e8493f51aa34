package unnamed;

/** Bare stand-in for Compose's EditingBuffer. */
public class qh0 {
    public int d, e;
    public qh0(AnnotatedText text, long selection) {}
    /**
     * Null here; Compose returns a TextRange.
     */
    public qx2 c() { return null; }
    public void e(int start, int end) {}
    public void f(int start, int end) {}
}
