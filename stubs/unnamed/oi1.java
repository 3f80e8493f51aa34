package unnamed;

/** Stand-in for Compose's clickable helpers: {@code n} clickable(enabled, label, role, onClick), {@code m} clickable with an interaction source ($default masks). */
public class oi1 {
    public static vk1 n(vk1 modifier, boolean enabled, String onClickLabel, Object role, cr0 onClick, int mask) {
        return Modifiers.clickable(modifier, Widgets.enabled(enabled, mask, 1), onClick);
    }

    public static vk1 m(vk1 modifier, Object interactionSource, Object indication, boolean enabled, Object role, cr0 onClick, int mask) {
        return Modifiers.clickable(modifier, Widgets.enabled(enabled, mask, 4), onClick);
    }
}
