package unnamed;

/** Stand-in for Compose's ComposeUiNode companion object (read, never used). */
public final class UiNode {
    public static final Object companion = NodeFactory.INSTANCE;
}
