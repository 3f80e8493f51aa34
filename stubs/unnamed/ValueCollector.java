package unnamed;

/** Bare stand-in for a flow collector. */
public interface ValueCollector {
    void collect(Object value);
}
