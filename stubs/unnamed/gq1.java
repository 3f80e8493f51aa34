package unnamed;

/** Bare stand-in for a Void-returning function (Guava-style). */
public interface gq1 {
    Object applyVoid(Object value);
}
