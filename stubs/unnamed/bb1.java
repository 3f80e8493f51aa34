package unnamed;

/** Bare stand-in for the lazy-layout item provider. */
public class bb1 {
    public Object c(int index) { return null; }
    public int e(Object key) { return 0; }
}
