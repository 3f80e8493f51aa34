package unnamed;

/** Bare stand-in for the ripple colour producer. */
public class mb0 {
    public mb0(Object owner) {}
}
