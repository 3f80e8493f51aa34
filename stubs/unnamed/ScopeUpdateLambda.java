package unnamed;

/** Bare stand-in for the restart block of GlowEffects.drawGlow; no job runs through it. */
public final class ScopeUpdateLambda implements sr0 {
    public ScopeUpdateLambda(LayoutModifier state, Modifier modifier, long color, int changed) {
    }

    @Override
    public Object h(Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
