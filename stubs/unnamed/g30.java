package unnamed;

/** Stand-in for Compose's ComposeUiNode companion object (read, never used). */
public final class g30 {
    public static final Object i = NodeFactory.INSTANCE;
}
