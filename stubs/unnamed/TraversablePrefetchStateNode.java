package unnamed;

/** Bare stand-in for Compose's TraversablePrefetchStateNode. */
public class TraversablePrefetchStateNode extends ModifierNode {
    public PrefetchState prefetchState;
}
