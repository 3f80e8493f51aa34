package unnamed;

/** Stand-in for Compose's key-hash helper of the inlined Layout (nothing to do in the stand-in). */
public final class ComposeHelpers {
    public static void setCompositeKeyHash(int hash, Object composer, Object setter, Object composer2, Object apply) {}

    public static String appendInt(int value, String prefix) { return prefix + value; }
}
