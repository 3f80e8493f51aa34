package unnamed;

/** Bare stand-in for Compose's MutableFloatState. */
public class MutableFloat {
    public MutableFloat(float value) {}
}
