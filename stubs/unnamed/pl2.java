package unnamed;

/** Stand-in for Compose's size modifiers (b fillMaxSize, c fillMaxWidth, d height, g size, k width, l widthIn): they pass the modifier through. */
public class pl2 {
    public static vk1 b(vk1 m, float f) { return m; }
    public static vk1 c(vk1 m, float f) { return m; }
    public static vk1 d(vk1 m, float dp) { return m; }
    public static vk1 g(vk1 m, float dp) { return m; }
    public static vk1 k(vk1 m, float dp) { return m; }
    public static vk1 l(vk1 m, float dp, int mask) { return m; }

    public static vk1 i(vk1 m, float minWidth, float minHeight, float maxWidth, float maxHeight) { return m; }
    public static vk1 f(vk1 m, float start, float top, float end, float bottom, int mask) { return m; }
}
