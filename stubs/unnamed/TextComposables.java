package unnamed;

/** Stand-in for Compose's Text: a TextView ({@link Widgets#text}). */
public class TextComposables {
    public static void Text(String text, vk1 modifier, long color, long fontSize, fq0 fontWeight, long letterSpacing, Object decoration,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, xx2 style, vs composer, int changed,
            int changed1, int defaults) {
        // Styling and line limits are ignored here.
        Widgets.text(composer, text, modifier);
    }
}
