package unnamed;

/** Bare stand-in for Compose's Dp helpers. */
public class yd0 {
    public static boolean b(float a, float b) { return false; }
    public static String c(float value) { return null; }
}
