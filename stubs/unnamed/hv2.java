package unnamed;

/** Bare stand-in for Compose's text drag observer. */
public class hv2 {

    public void e(Object value) {}
}
