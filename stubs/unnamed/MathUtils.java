package unnamed;

/** Stand-in for kotlin.ranges' coerceIn on floats. */
public final class MathUtils {
    public static float coerceIn(float value, float min, float max) { return kotlin.ranges.RangesKt.coerceIn(value, min, max); }
}
