package unnamed;

/** Bare stand-in for a two-argument callback. */
public interface PairCallback {
    void invoke(Object first, Object second);
}
