package unnamed;

/** Bare stand-in for Compose's node-coordinator helpers. */
public class rh1 {
    public static ip1 R(uk1 node, int kind) { return null; }
}
