package unnamed;

/** Bare stand-in for Compose's node helpers. */
public class NodeUtils {
    public static LayoutNodeRef nodeRef(Object node) { return null; }
}
