package unnamed;

/** Bare stand-in for Compose's VectorizedFloatAnimationSpec. */
public class VectorizedDecay implements Animation {
    public VectorizedDecay(Object spec) {}
}
