package unnamed;

/** Bare stand-in for a held value. */
public class ValueHolder {
}
