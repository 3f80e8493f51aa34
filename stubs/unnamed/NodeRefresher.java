package unnamed;

import app.alriro.vpn.data.model.NodeProfile;

/** Placeholder for NodeRefresher.kt's server hints (issue 7), only the lookup NodeProfileHelper calls: no hints. Delete when the .kt joins the build. */
public final class NodeRefresher {
    public static final NodeRefresher INSTANCE = new NodeRefresher();

    public static NodeStatus findNode(NodeProfile node) {
        return null;
    }
}
