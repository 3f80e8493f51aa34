package unnamed;

/** Placeholder for the server hint of a node (ProfileStatus of NodeRefresher.kt, issue 7). Delete when the .kt joins the build. */
public final class NodeStatus {
    public boolean whitelisted;
}
