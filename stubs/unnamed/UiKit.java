package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for Compose's padding modifiers and Checkbox under readable names. */
public class UiKit {
    public static vk1 padding(vk1 m, float horizontal, float vertical) { return u2.I(m, horizontal, vertical); }
    public static vk1 paddingDefaults(vk1 m, float start, float top, float end, float bottom, int mask) { return u2.L(m, start, top, end, bottom, mask); }

    /** Checkbox: a CheckBox; a null onCheckedChange leaves the click to the enclosing row. */
    public static void Checkbox(boolean checked, Function1<Object, Object> onCheckedChange, boolean enabled, CheckboxColors colors, Object composer, int changed) {
        Widgets.toggle(composer, true, checked, onCheckedChange, true);
    }
}
