package unnamed;

/** Stand-in for Compose's changed-flags helper (identity, as n71.G) and a bare Material list item. */
public class ResultKt {
    public static int changedFlags(int flags) { return flags; }

    public static void item(ClickHandler onClick, vk1 modifier, ItemState state, ItemStyle style, vs composer, int changed) {}
}
