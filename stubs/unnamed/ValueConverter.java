package unnamed;

/** Bare stand-in for Compose's TwoWayConverter: its decoder. */
public class ValueConverter {
    public er0 decoder;
}
