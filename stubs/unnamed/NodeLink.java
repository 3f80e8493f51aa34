package unnamed;

/** Bare stand-in for Compose's NodeChain (node the tail, chainHead the head). */
public class NodeLink {
    public Object node, chainHead;
}
