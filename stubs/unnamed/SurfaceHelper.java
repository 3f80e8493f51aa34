package unnamed;

/** Bare stand-in for the Compose helper class. */
public class SurfaceHelper {
    public static String formatFloat(float value) { return null; }
    public static vk1 applyLayout(Object composer, vk1 modifier) { return modifier; }

    // LazyLayout (SubscriptionLambda kind 0), bare: no job runs through it.
    public static void render(CachedState items, vk1 modifier, BinaryFunction measurePolicy, Composer composer, int changed) {}
}
