package unnamed;

public interface DecayAnimationSpec extends Interpolator {
    @Override
    default Animation createAnimation(TwoWayConverter twoWayConverter) {
        // The converter is unused; the animation wraps this spec directly.
        return new VectorizedDecay(this);
    }

    long durationNanos(float value, float velocity, float decayJank);

    float valueAtTime(long playTime, float value, float velocity, float decayJank);

    float velocityAtTime(long playTime, float value, float velocity, float decayJank);

    /**
     * Evaluates velocityAtTime at the full duration, so the result is the velocity at the end of
     * the decay.
     */
    default float valueAtVelocity(float value, float velocity, float decayJank) {
        return velocityAtTime(durationNanos(value, velocity, decayJank), value, velocity, decayJank);
    }
}
