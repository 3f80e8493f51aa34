package unnamed;

/** Stand-in: the Settings icon cache. */
public class a81 {
    public static i11 d;

    // Text-selection geometry (bare).
    public static a72 D(android.graphics.RectF rect) { return new a72(); }

    // A material library composable (ContentLambda restart): bare.
    public static void b(vk1 modifier, ic1 state, fv1 colors, hm0 dimensions, boolean enabled, e8 measurePolicy, lk handleInput, jf hover, ContentBuilder content, vs0 composer, int changed, int defaults) {}
}
