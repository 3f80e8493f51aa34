package unnamed;

/** Bare stand-in for a key-value entry of functions. */
public interface KeyedEntry {
    ContinuationMarker getKey();
    ContinuationMarker getValue();
}
