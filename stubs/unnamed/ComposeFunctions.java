package unnamed;

/** Bare stand-in for Compose's scroll-animation helpers (coerce to the target, hand a delta to the scroll scope). */
public class ComposeFunctions {
    public static float coerceTo(float value, float target) { return value; }

    public static void applyDelta(AnimationScope scope, ScrollConsumer consumer, ContentBuilder onValue, float delta) {}
}
