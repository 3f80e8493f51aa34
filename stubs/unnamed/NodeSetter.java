package unnamed;

/**
 * Stand-in for the setters Compose's inlined Layout applies to a new node (measure policy, locals, key hash,
 * modifier, init): the policy names the view the node becomes and the modifier gives it its click; the rest do nothing.
 */
public final class NodeSetter implements oc, g6, NodeCallback, HashApplier, NodeUpdate, NodeInitializer {
    public static final NodeSetter POLICY = new NodeSetter();
    public static final NodeSetter LOCALS = new NodeSetter();
    public static final NodeSetter KEY_HASH = new NodeSetter();
    public static final NodeSetter MODIFIER = new NodeSetter();
    public static final NodeSetter APPLY = new NodeSetter();

    /** Updater.set(setter, composer, value). */
    public static void set(Object setter, Object composer, Object value) {
        if (setter == POLICY) {
            ((vs0) composer).policy(value);
        } else if (setter == MODIFIER) {
            ((vs0) composer).modifier(value);
        }
    }

    /** Updater.init / the key-hash helper: nothing to do in the stand-in. */
    public static void init(Object composer, Object apply) {}
}
