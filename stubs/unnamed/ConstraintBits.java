package unnamed;

/** Stand-in for Compose's Constraints helpers: the stand-in's constraints have no height bound. */
public class ConstraintBits {
    public static boolean hasBoundedHeight(long constraints) { return false; }
    public static int maxHeight(long constraints) { return Integer.MAX_VALUE; }
}
