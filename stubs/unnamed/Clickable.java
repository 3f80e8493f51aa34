package unnamed;

/** Stand-in for Compose's Modifier.clickable ($default form: mask bit 0 leaves enabled true) ({@link Modifiers}). */
public class Clickable {
    public static vk1 clickable(vk1 modifier, boolean enabled, String onClickLabel, Object role, Object onClick, int mask) {
        return Modifiers.clickable(modifier, Widgets.enabled(enabled, mask, 1), onClick);
    }
}
