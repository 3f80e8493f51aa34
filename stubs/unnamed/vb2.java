package unnamed;

/** Stand-in for a RowScope weight modifier (passes through). */
public class vb2 {
    public static vk1 a() { return sk1.a; }
}
