package unnamed;

import java.util.List;

/** Bare stand-in for Compose's BringIntoViewRequester. */
public class NodeHolder {
    public List nodes;
}
