package unnamed;

public final class ClampedDecay implements IntDecayAnimation {
    private static final float FRICTION = 0.0F;

    @Override
    public final float decayOffset(float initialVelocity, float durationPercent, float progress) {
        // initialVelocity is added and then subtracted, so this is |durationPercent| up to float
        // rounding.
        float remainingOffset = Math.abs(durationPercent + initialVelocity - initialVelocity);

        // Because FRICTION is 0, this is 30% of progress: progress 100 gives 30.
        float clampedValue = 0.3F * progress - FRICTION * remainingOffset;

        boolean isBeyondProgress = remainingOffset <= progress;

        boolean goalIsOnTheSide = (progress - clampedValue) < remainingOffset;

        // Target 30% of the available space, or the far edge when the span would not fit after that point.
        return initialVelocity - (isBeyondProgress && goalIsOnTheSide ? progress - remainingOffset : clampedValue);
    }
}
