package unnamed;

/** Bare stand-in for the Kotlin hash helper of generated hashCode methods. */
public final class CodegenHelpers {
    public static int hashInt(int value, int hash, int factor) { return 0; }
    public static void setKeyHashAndInit(int hash, Object composer, Object setter, Object composer2, Object apply) {}
}
