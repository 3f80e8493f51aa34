package unnamed;

/** Stand-in for Compose's size modifiers under readable names ({@link pl2}). */
public class SizeModifiers {
    public static vk1 fillMaxWidth(vk1 m, float fraction) { return pl2.c(m, fraction); }
    public static vk1 height(vk1 m, float height) { return m; }
}
