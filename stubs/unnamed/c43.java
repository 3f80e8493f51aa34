package unnamed;

/** Bare stand-in for Compose's ULong equality helper. */
public class c43 {
    public static boolean a(long a, long b) { return false; }
}
