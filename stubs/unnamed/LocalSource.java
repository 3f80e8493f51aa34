package unnamed;

/** Bare stand-in for a composition local's value type (the ripple's configuration). */
public interface LocalSource {
}
