package unnamed;

/** Stand-in for Compose's ComposeUiNode companion object (read, never used). */
public final class LayoutNodeFactory {
    public static final Object instance = NodeFactory.INSTANCE;
}
