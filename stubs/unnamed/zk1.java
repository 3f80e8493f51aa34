package unnamed;

/** Bare stand-in for Compose's ModifierNodeElement (d creates the node, f updates it). */
public abstract class zk1 {
    public abstract uk1 d();
    public abstract void f(uk1 node);
}
