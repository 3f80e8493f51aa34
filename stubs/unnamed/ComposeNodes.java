package unnamed;

/** Stand-in for Compose's ComposeUiNode companion object (read, never used). */
public final class ComposeNodes {
    public static final Object COMPANION = NodeFactory.INSTANCE;
}
