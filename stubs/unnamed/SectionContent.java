package unnamed;

/** Bare stand-in for a Material section. */
public class SectionContent {
    public static void render(ContentData data, ContentStyle style, ContentColors colors, ComposableContent content, vs composer, int changed) {}
}
