package unnamed;

/** Bare stand-in for Compose's BringIntoViewRequester node. */
public class NodeImpl extends ModifierNode {
    public NodeHolder holder;
}
