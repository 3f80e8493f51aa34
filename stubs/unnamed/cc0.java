package unnamed;

/** Bare stand-in for Compose's derived state. */
public class cc0 {
    public Object getValue() { return null; }
}
