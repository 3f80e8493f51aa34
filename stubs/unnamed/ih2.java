package unnamed;

/** Stand-in for Compose's semantics modifier (passes through). */
public class ih2 {
    public static vk1 a(vk1 m, boolean merge, er0 properties) { return m; }
}
