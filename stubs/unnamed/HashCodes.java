package unnamed;

/** Bare stand-in for the Kotlin hash helpers of generated hashCode methods. */
public final class HashCodes {
    public static int combine(String value, int hash, int factor) { return 0; }
    public static int mix(float value, int hash, int factor) { return 0; }
}
