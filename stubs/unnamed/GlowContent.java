package unnamed;

/** Bare stand-in for the selection handle's content (GlowEffects), a second name beside the app's ContentLambda. */
public final class GlowContent implements sr0 {
    public GlowContent(long color, vk1 modifier) {
    }

    @Override
    public Object h(Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
