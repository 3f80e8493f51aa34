package unnamed;

/** Bare stand-in for Compose's IntOffset. */
public class p41 {
    public static boolean a(long a, long b) { return false; }

    public long a;

    public p41(long value) { a = value; }
}
