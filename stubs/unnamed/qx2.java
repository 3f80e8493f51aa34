package unnamed;

/** Bare stand-in for Compose's TextRange. */
public class qx2 {
    public static long c;
    public long a;
    public qx2(long a) { this.a = a; }
    public static boolean b(long a, long b) { return a == b; }
    public static boolean c(long range) { return false; }
    /**
     * Always 0 here, not the range's actual bound.
     */
    public static int e(long range) { return 0; }
    public static int f(long range) { return 0; }
}
