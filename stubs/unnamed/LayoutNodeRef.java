package unnamed;

/** Bare stand-in for Compose's LayoutNode (its node chain and parent). */
public class LayoutNodeRef {
    public NodeLink link;
    public LayoutNodeRef getParent() { return null; }
}
