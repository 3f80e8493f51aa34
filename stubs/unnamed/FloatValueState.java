package unnamed;

/** Bare stand-in for Compose's MutableFloatState. */
public interface FloatValueState {
    float getValue();

    void setValue(float value);
}
