package unnamed;

/** Bare stand-in for the restart block of GlowEffects.drawBackground; no job runs through it. */
public final class ContentBlock implements sr0 {
    public ContentBlock(Modifier modifier, int changed, int defaults) {
    }

    @Override
    public Object h(Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
