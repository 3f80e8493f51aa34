package unnamed;

/** Bare stand-in for the Compose helper class. */
public class LayoutModifiers {
    public static int toArgbInt(long color) { return 0; }
    public static vk1 resolve(Object composer, vk1 modifier) { return modifier; }
    public static vk1 materialize(Object composer, vk1 modifier) { return modifier; }

    // A library composable with a click handler (RecomposeLambda variant 0): bare.
    public static void g(vk1 modifier, ClickHandler onClick, boolean flag, vs0 composer, int changed) {}

    // A text-handle render (DeferredRenderAction): bare.
    public static void render(xq1 source, boolean clipEnabled, RenderStyle style, boolean focused, long durationMillis, float scale, vk1 shape, vs0 composer, int changed) {}

    public static int toArgb(long color) { return toArgbInt(color); }
    public static vk1 withCallback(vk1 modifier, ContinuationMarker callback) { return modifier; }

    // A text-selection surface (GlowEffects): bare.
    public static void surface(LayoutModifier state, Object alignment, g20 content, vs composer, int changed) {}
}
