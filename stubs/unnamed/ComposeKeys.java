package unnamed;

/** Stand-in: Compose's ComposeUiNode companion under readable names ({@link f30}). */
public final class ComposeKeys {
    public static final NodeFactory nodeFactory = NodeFactory.INSTANCE;
    public static final NodeFactory factory = NodeFactory.INSTANCE;
    public static final NodeFactory NODE_FACTORY = NodeFactory.INSTANCE;
    public static final NodeSetter policySetter = NodeSetter.POLICY;
    public static final NodeSetter setMeasurePolicy = NodeSetter.POLICY;
    public static final NodeSetter SET_MEASURE_POLICY = NodeSetter.POLICY;
    public static final NodeSetter localsSetter = NodeSetter.LOCALS;
    public static final NodeSetter setLocalMap = NodeSetter.LOCALS;
    public static final NodeSetter setRequest = NodeSetter.LOCALS;
    public static final NodeSetter SET_LOCALS = NodeSetter.LOCALS;
    public static final NodeSetter keyHashSetter = NodeSetter.KEY_HASH;
    public static final NodeSetter setKeyHash = NodeSetter.KEY_HASH;
    public static final NodeSetter SET_COMPOSITE_KEY = NodeSetter.KEY_HASH;
    public static final NodeSetter nodeInitializer = NodeSetter.APPLY;
    public static final NodeSetter deferredUpdate = NodeSetter.APPLY;
    public static final NodeSetter keyHashCallback = NodeSetter.APPLY;
    public static final NodeSetter APPLY_KEY_HASH = NodeSetter.APPLY;
    public static final NodeSetter modifierSetter = NodeSetter.MODIFIER;
    public static final NodeSetter setModifier = NodeSetter.MODIFIER;
    public static final NodeSetter SET_MODIFIER = NodeSetter.MODIFIER;
}
