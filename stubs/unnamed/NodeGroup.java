package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Bare stand-in for a tree of nodes with a config, flattened to a given depth. */
public class NodeGroup {
    public NodeConfig config;
    public Object node;

    public static List<NodeGroup> flatten(int depth, NodeGroup root) { return new ArrayList<>(); }
}
