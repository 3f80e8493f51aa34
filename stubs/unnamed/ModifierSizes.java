package unnamed;

/** Stand-in for Compose's size modifiers under readable names ({@link pl2}). */
public class ModifierSizes {
    public static vk1 fill(vk1 m, float fraction) { return pl2.b(m, fraction); }
    public static vk1 width(vk1 m, float width) { return m; }
    public static vk1 height(vk1 m, float height) { return m; }
    public static vk1 size(vk1 m, float fraction) { return m; }
    public static vk1 padding(vk1 m, float padding) { return m; }
}
