package unnamed;

/** Stand-in: Compose's ComposeUiNode companion under readable names ({@link f30}). */
public final class NodeSetters {
    public static final NodeFactory constructor = NodeFactory.INSTANCE;
    public static final NodeSetter setMeasurePolicy = NodeSetter.POLICY;
    public static final NodeSetter setLocalMap = NodeSetter.LOCALS;
    /**
     * Inert token here; Compose's setter stores the key hash.
     */
    public static final NodeSetter setCompositeKeyHash = NodeSetter.KEY_HASH;
    public static final NodeSetter applyCompositeKeyHash = NodeSetter.APPLY;
    public static final NodeSetter setModifier = NodeSetter.MODIFIER;
}
