package unnamed;

/** Bare stand-in for an index of selected nodes. */
public class NodeIndex {
    public NodeIndex(int capacity) {}

    public void add(Object node) {}
}
