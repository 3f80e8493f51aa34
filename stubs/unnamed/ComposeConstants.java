package unnamed;

/** Stand-in for Compose's ComposeUiNode companion object (read, never used). */
public final class ComposeConstants {
    public static final Object instance = NodeFactory.INSTANCE;
    public static final Object companion = NodeFactory.INSTANCE;
}
