package unnamed;

/** Bare stand-in for kotlin's roundToInt. */
public class MathUtil {
    public static int round(float value) { return 0; }
}
