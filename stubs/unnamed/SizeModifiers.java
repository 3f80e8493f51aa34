package unnamed;

/** Stand-in for Compose's size modifiers under readable names ({@link pl2}). */
public class SizeModifiers {
    public static vk1 fillMaxWidth(vk1 m, float fraction) { return pl2.c(m, fraction); }
    public static vk1 height(vk1 m, float height) { return m; }
    public static vk1 size(vk1 m, float size) { return m; }
    public static vk1 fillMaxHeight(vk1 m, float fraction, int mask) { return m; }
    public static vk1 width(vk1 m, float width) { return m; }
}
