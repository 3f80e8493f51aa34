package unnamed;

/** Stand-in for Compose's MutableState ({@link in1}). */
public interface StateHolder {
    void setValue(Object value);

    Object getValue();
}
