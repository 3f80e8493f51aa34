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
     * Evaluates valueAtTime at the full duration, so the result is the value the decay settles at.
     */
    default float valueAtVelocity(float value, float velocity, float decayJank) {
        return valueAtTime(durationNanos(value, velocity, decayJank), value, velocity, decayJank);
    }
}
