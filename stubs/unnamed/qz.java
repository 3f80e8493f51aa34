package unnamed;

/** Bare stand-in for kotlin's collection helpers. */
public class qz {
    public static boolean s0(Iterable a, Object b) { return false; }
    public static java.util.Collection F0(java.util.Collection a, Object b) { return a; }
}
