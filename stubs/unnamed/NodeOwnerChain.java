package unnamed;

/** Bare stand-in for Compose's FocusOwner. */
public class NodeOwnerChain {
    public FocusTarget rootNode;
    public FocusTarget currentNode() { return null; }
    public void clearFocus() {}
}
