package unnamed;

/** Stand-in for Compose's padding modifier ($default form): no effect on the stand-in's views. */
public class LayoutHelper {
    public static vk1 offset(vk1 m, float horizontal, float vertical, int mask) { return m; }
}
