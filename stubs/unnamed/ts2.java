package unnamed;

/** Bare stand-in for Compose's pointerInput modifier (passes through). */
public class ts2 {
    public static vk1 a(vk1 m, Object key, Object handler) { return m; }
}
