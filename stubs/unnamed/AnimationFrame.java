package unnamed;

/** Bare stand-in for an animation frame: the state and its vector values. */
public class AnimationFrame {
    public StateHolder state;
    public Object values;
}
