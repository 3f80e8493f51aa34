package unnamed;

/**
 * The app's small composables: a card runs its content in a column scope; caption,
 * buttons, the action row and the divider hand on to {@link Widgets}, {@link AppButtons} and {@link SettingsComponents}.
 */
public class Labels {
    public static void card(vk1 modifier, g20 content, vs composer, int changed) {
        content.invoke(ScreenScope.INSTANCE, composer, 0);
    }

    public static void caption(String text, vk1 modifier, vs composer, int changed) {
        Widgets.text(composer, text, modifier);
    }

    public static void button(String text, vk1 modifier, boolean enabled, boolean loading, ValueProvider onClick, vs composer, int changed, int defaults) {
        AppButtons.PrimaryButton(text, modifier, enabled, loading, onClick, (vs0) composer, changed, defaults);
    }

    public static void link(String text, vk1 modifier, ValueProvider onClick, vs composer, int changed, int defaults) {
        AppButtons.SecondaryButton(text, modifier, onClick, (vs0) composer, changed, defaults);
    }

    public static void divider(int changed, vs composer) {
        SettingsComponents.Divider(changed, composer);
    }

    public static void actionRow(String title, String subtitle, String value, ValueProvider onClick, vs composer, int changed, int defaults) {
        SettingsComponents.SettingsRow(title, subtitle, value, onClick, composer, changed, defaults);
    }
}
