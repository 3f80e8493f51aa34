package unnamed;

/** Bare stand-in for the helper class (here: kotlinx.coroutines' systemProp). */
public class UpdateDownloader {
    public static long readLong(String name, long defaultValue, long min, long max) { return kotlinx.coroutines.internal.SystemPropsKt.systemProp(name, defaultValue, min, max); }
    public static ReleaserMap newMap() { return null; }
    public static void putEntry(ReleaserMap map, Object key, Object value) {}
    public static void removeEntry(ReleaserMap map, Object key) {}

    /** Compose's TextField: an EditText whose edits hand the text to onValueChange. */
    public static void textField(String value, ContinuationMarker onValueChange, vk1 modifier, boolean readOnly, Object label, Object colors, Object placeholder,
                                 Object leadingIcon, KeyboardSettings keyboard, Object actions, boolean singleLine, int maxLines, int minLines, Object interaction,
                                 Object shape, vs composer, int changed, int defaults) {
        Widgets.textField(composer, value, onValueChange, true);
    }
}
