package unnamed;

/** Bare stand-in for Compose's FocusInvalidationManager. */
public class NodeTraversalContext {
    public NodeSetTracker visited, pending;
    public NodeOwnerChain owner;
    public boolean dirty;
}
