package unnamed;

/** Bare stand-in for Compose's ULong equality helper. */
public class LongEquality {
    public static boolean equal(long a, long b) { return false; }
}
