package unnamed;

/**
 * The app's own small composables, with the arrangements its layouts name (no effect on the views): a labelled section,
 * the screens' cards (box: a column holding its content) and section titles.
 */
public class Components {
    public static final Object horizontalStart = new Object(), verticalTop = new Object();
    public static final LabelComponent labelComponent = new LabelComponent();

    public static void box(vk1 modifier, g20 content, vs composer, int changed) {
        ((vs0) composer).column(() -> content.invoke(new ColumnBlockScope(), composer, changed));
    }

    public static void sectionTitle(String text, vk1 modifier, vs composer, int changed) {
        Widgets.text(composer, text, modifier);
    }
}
