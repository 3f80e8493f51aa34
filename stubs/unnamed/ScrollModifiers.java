package unnamed;

/** Stand-in for Compose's scroll-state modifiers: no effect on the stand-in's views. */
public class ScrollModifiers {
    public static vk1 attachState(vk1 m, ListScrollState state, Object flingBehavior) { return m; }
}
