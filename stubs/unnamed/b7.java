package unnamed;

/** Stand-in for Compose helpers: t focusable and e alpha (pass through), b the text context-menu area (content only). */
public class b7 {
    public static vk1 t(vk1 m, boolean enabled, Object interactionSource) { return m; }
    public static vk1 e(vk1 m, float alpha) { return m; }
    public static void b(lw2 manager, g20 content, vs composer, int changed) { content.invoke(composer, 0); }

    /** BasicText: a TextView. */
    public static void a(String text, vk1 m, xx2 style, int overflow, boolean softWrap, int maxLines, int minLines, vs composer, int changed, int defaults) {
        Widgets.text(composer, text, m);
    }
}
