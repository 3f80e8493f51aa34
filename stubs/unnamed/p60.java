package unnamed;

/** Bare stand-in for Compose's cursor offset provider. */
public class p60 extends xq1 {
    public p60(long position) {}
}
