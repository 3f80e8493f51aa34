package unnamed;

/** Stand-in for Compose's layout-node constructor handed to createNode; the composer makes the view. */
public final class NodeFactory implements z30, ComposeFactory, NodeConstructor {
    public static final NodeFactory INSTANCE = new NodeFactory();
}
