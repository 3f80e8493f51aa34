package unnamed;

/** Bare stand-in for the ripple's configuration local: a state telling whether ripples draw. */
public class ValueWrapper implements LocalSource {
    public StateHolder state;
}
