package unnamed;

/** Bare stand-in for the ripple's alpha provider. */
public interface ContentProvider {
}
