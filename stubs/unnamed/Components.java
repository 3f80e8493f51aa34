package unnamed;

import android.widget.LinearLayout;

/** Stand-in: a merged helper holding the screens' cards (box: a column holding its content) and section titles. */
public class Components {
    public static void box(vk1 modifier, g20 content, vs composer, int changed) {
        LinearLayout card = new LinearLayout(((vs0) composer).context());
        card.setOrientation(LinearLayout.VERTICAL);
        ((vs0) composer).into(card, () -> content.e(new ColumnBlockScope(), composer, changed));
    }

    public static void sectionTitle(String text, vk1 modifier, vs composer, int changed) {
        Widgets.text(composer, text, modifier);
    }
}
