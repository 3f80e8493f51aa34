package unnamed;

/** Bare stand-in for Compose's node-coordinator helpers. */
public class rh1 {
    public static ip1 R(uk1 node, int kind) { return null; }

    public static i31 T(fe0 node) { return null; }
    /**
     * Passes through; Compose's border modifier draws an outline.
     */
    public static vk1 i(float width, long color, vk1 m, Object shape) { return m; }
    public static i11 u() { return new i11("Filled.AutoAwesome"); }
    public static vk1 E(vk1 m, g9 input, wc1 state, lw2 manager) { return m; }
}
