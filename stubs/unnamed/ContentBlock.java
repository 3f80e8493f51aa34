package unnamed;

import kotlin.jvm.functions.Function2;

/** Bare stand-in for the restart block of GlowEffects.drawBackground; no job runs through it. */
public final class ContentBlock implements Function2<Object, Object, Object> {
    public ContentBlock(Modifier modifier, int changed, int defaults) {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
