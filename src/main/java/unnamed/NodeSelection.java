/*
 * Collects into an index every node below a root group that passes a filter, and keeps the root's
 * config next to it.
 */
package unnamed;

import java.util.List;

public final class NodeSelection {

    public final NodeConfig config;

    public final NodeIndex nodeIndex;

    public NodeSelection(NodeGroup root, NodeFilter filter) {

        config = root.config;

        List<NodeGroup> flattened = NodeGroup.flatten(4, root);

        // The flattened count is the most nodes that can match, so the index is sized to it.
        nodeIndex = new NodeIndex(flattened.size());

        for (NodeGroup group : flattened) {
            // Nodes the filter rejects are left out, in the order given by the flattened list.
            if (filter.matches(group.node)) {
                nodeIndex.add(group.node);
            }
        }
    }
}
