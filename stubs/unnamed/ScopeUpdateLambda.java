package unnamed;

import kotlin.jvm.functions.Function2;

/** Bare stand-in for the restart block of GlowEffects.drawGlow; no job runs through it. */
public final class ScopeUpdateLambda implements Function2<Object, Object, Object> {
    public ScopeUpdateLambda(LayoutModifier state, Modifier modifier, long color, int changed) {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
