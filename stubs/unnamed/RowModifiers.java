package unnamed;

/** Stand-in for Compose's RowScope.weight: it changes nothing here. */
public class RowModifiers {
    public static vk1 weight() { return sk1.a; }
}
