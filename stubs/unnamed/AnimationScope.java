package unnamed;

/** Bare stand-in for Compose's AnimationScope (its value state, cancelAnimation). */
public class AnimationScope {
    public ValueState value;

    public void cancel() {}
}
