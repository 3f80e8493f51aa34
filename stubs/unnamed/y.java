package unnamed;

/** Bare stand-in for a one-argument lambda class (i is invoke). */
public class y {
    public y(int kind, Object captured) {}

    public Object i(Object value) { return null; }
}
