package unnamed;

/** Stand-in for Compose helpers under readable names: sp ({@link g81#w}) and LazyColumn, whose items are all composed at once in a column. */
public class UiHelpers {
    public static long sp(int value) { return g81.w(value); }

    public static void lazyColumn(vk1 modifier, ListScrollState state, Object padding, Object reverse, Object arrangement, Object alignment,
            boolean userScroll, Object fling, ContentBuilder content, vs composer, int changed) {
        vs0 c = (vs0) composer;
        c.column(() -> content.invoke(new LazyListScope(c)));
    }
}
