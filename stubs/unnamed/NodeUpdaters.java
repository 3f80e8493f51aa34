package unnamed;

/** Stand-in: Compose's ComposeUiNode companion under readable names ({@link f30}). */
public final class NodeUpdaters {
    public static final NodeFactory factory = NodeFactory.INSTANCE;
    public static final NodeSetter setMeasurePolicy = NodeSetter.POLICY;
    /**
     * Inert here; Compose's setter gives the node its locals.
     */
    public static final NodeSetter setLocalMap = NodeSetter.LOCALS;
    public static final NodeSetter setKeyHash = NodeSetter.KEY_HASH;
    public static final NodeSetter initNode = NodeSetter.APPLY;
    public static final NodeSetter setModifier = NodeSetter.MODIFIER;
}
