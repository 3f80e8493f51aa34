package unnamed;

/** Bare stand-in for the ripple invalidation callback. */
public interface RedrawRequester {
    void request();
}
