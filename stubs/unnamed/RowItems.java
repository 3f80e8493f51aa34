package unnamed;

/** Stand-in for Compose's RowScope.weight under another name ({@link RowModifiers}). */
public class RowItems {
    public static vk1 fillWeight() { return RowModifiers.weight(); }
}
