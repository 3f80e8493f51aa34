package unnamed;

/** Bare stand-in for a Compose transition state with a label. */
public class NamedState {
    public NamedState(String label) {}
}
