package unnamed;

/** Stand-in for Compose helpers: p/o background (pass through), D/l infinite transition and its float, k flow's NULL marker, y the Home icon cache. */
public class gx {
    public static final Object k = new Object();
    public static i11 y;
    public static vk1 p(vk1 m, long color, Object shape) { return m; }
    public static vk1 o(vk1 m, Object brush) { return m; }
    public static Object D(int mask, vs composer) { return null; }
    public static in1 l(Object transition, float from, float to, Object spec, vs composer, int changed, int mask) { return new in1(from); }
}
