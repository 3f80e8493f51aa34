package unnamed;

/** Bare stand-in for the per-frame block of a Compose scroll animation. */
public final class AnimationStep {
    public AnimationStep(AnimationSource source, CurveSource curve, ViewContext animatable, int kind) {
    }
}
