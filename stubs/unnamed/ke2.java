package unnamed;

/** Bare stand-in for Compose's ScatterSet wrapper (U the set). */
public class ke2 extends java.util.AbstractSet {
    public dn1 U;
    public java.util.Iterator iterator() { return java.util.Collections.emptyIterator(); }
    public int size() { return 0; }
}
