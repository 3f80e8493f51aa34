package unnamed;

/** Bare stand-in for a node predicate. */
public interface NodeFilter {
    boolean matches(Object node);
}
