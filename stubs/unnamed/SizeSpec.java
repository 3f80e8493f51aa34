package unnamed;

/** Bare stand-in for Compose's Dp value class (isSpecified: not NaN). */
public class SizeSpec {
    public SizeSpec(long value) {}

    public static boolean isSpecified(long value) { return false; }
}
