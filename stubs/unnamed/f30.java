package unnamed;

/** Stand-in for Compose's ComposeUiNode companion: {@code b} the node constructor and the setters {@code d} modifier, {@code e} locals, {@code f} measure policy, {@code g} key hash, {@code h} apply. */
public final class f30 {
    public static final NodeFactory b = NodeFactory.INSTANCE;
    public static final NodeSetter d = NodeSetter.MODIFIER;
    public static final NodeSetter e = NodeSetter.LOCALS;
    public static final NodeSetter f = NodeSetter.POLICY;
    public static final NodeSetter g = NodeSetter.KEY_HASH;
    public static final NodeSetter h = NodeSetter.APPLY;
}
