package unnamed;

/** Stand-in for Compose's key-hash helper of the inlined Layout (nothing to do in the stand-in). */
public final class NodeHelper {
    public static void applyKeyHash(int hash, Object composer, Object setter, Object composer2, Object apply) {}
}
