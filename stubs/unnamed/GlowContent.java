package unnamed;

import kotlin.jvm.functions.Function2;

/** Bare stand-in for the selection handle's content (GlowEffects), a second name beside the app's ContentLambda. */
public final class GlowContent implements Function2<Object, Object, Object> {
    public GlowContent(long color, vk1 modifier) {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
