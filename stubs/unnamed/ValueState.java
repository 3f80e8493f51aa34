package unnamed;

/** Bare stand-in for Compose's State. */
public interface ValueState {
    Object getValue();
}
