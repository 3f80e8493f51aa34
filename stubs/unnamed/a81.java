package unnamed;

/** Stand-in: the Settings icon cache. */
public class a81 {
    public static i11 d;

    // Text-selection geometry (bare).
    public static a72 D(android.graphics.RectF rect) { return new a72(); }
}
