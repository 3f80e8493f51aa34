/*
 * Holds the mutable state of one named transition: active and hidden flags, start and end alpha, a
 * start value, source and target NamedState objects, and four nanosecond timestamps.
 */
package unnamed;

public final class TransitionHolder {
    public final MutableValue activeFlag = StateFactory.mutableOf(Boolean.TRUE);
    public final MutableValue hiddenFlag = StateFactory.mutableOf(Boolean.FALSE);
    public final MutableFloat startAlpha = new MutableFloat(0.0f);
    public final MutableLong startValue = new MutableLong(0L);
    public long startTimeNanos;
    public final MutableFloat endAlpha = new MutableFloat(1.0f);
    public final NamedState sourceState;
    public final NamedState targetState;
    public long endTimeNanos;
    public long firstFrameNanos;
    public long lastFrameNanos;

    public TransitionHolder(String str) {
        // The name labels both states; for example, "fade" gives "fade source" and "fade target".
        this.sourceState = new NamedState(str.concat(" source"));
        this.targetState = new NamedState(str.concat(" target"));
        this.startTimeNanos = -1;
        this.endTimeNanos = -1;
        this.firstFrameNanos = -1;
        this.lastFrameNanos = -1;
    }
}
