package unnamed;

/** Bare stand-in for Compose's MutableIntState. */
public interface IntValueState {
    int getValue();

    void setValue(int value);
}
