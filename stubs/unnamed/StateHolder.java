package unnamed;

/** Bare stand-in for Compose's MutableState. */
public interface StateHolder {
    void setValue(Object value);
}
