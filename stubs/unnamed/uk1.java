package unnamed;

/** Bare stand-in for Compose's Modifier.Node (U the node itself, h0 attached). */
public abstract class uk1 {
    public uk1 U;
    public boolean h0;
}
