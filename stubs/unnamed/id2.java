package unnamed;

/** Bare stand-in for Compose's SaveableStateRegistry. */
public class id2 {
    public boolean d(Object value) { return true; }
}
