package unnamed;

/** Bare stand-in for the Kotlin hash helper of generated hashCode methods. */
public final class z60 {
    public static int d(int value, int hash, int factor) { return 0; }
    public static void s(int hash, Object composer, Object setter, Object composer2, Object apply) {}

    public static String l(int value, String prefix) { return prefix + value; }
}
