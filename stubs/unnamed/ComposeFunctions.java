package unnamed;

/** Bare stand-in for Compose's scroll-animation helpers (coerce to the target, hand a delta to the scroll scope). */
public class ComposeFunctions {
    public static float coerceTo(float value, float target) { return value; }

    public static void applyDelta(AnimationScope scope, ScrollConsumer consumer, ContentBuilder onValue, float delta) {}
    /** TextField (the locations' search field): an EditText ({@link Widgets#textField}). */
    public static void searchField(String value, ContentBuilder onValueChange, vk1 modifier, boolean readOnly, Object textStyle, FieldConfig keyboard,
            FieldConfig actions, Object placeholder, Object leadingIcon, Object trailingIcon, boolean singleLine, int maxLines, int minLines,
            Object colors, Object shape, vs composer, int changed, int defaults) {
        Widgets.textField(composer, value, onValueChange, true);
    }
}
