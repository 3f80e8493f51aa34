package unnamed;

/** Stand-in: Compose's ModifierNodeElement under its readable names, joined to {@link zk1}. */
public abstract class ModifierNodeElement extends zk1 {
    public abstract ModifierNode create();
    public abstract void update(ModifierNode node);
    public final uk1 d() { return create(); }
    public final void f(uk1 node) { update((ModifierNode) node); }
}
