package unnamed;

import kotlin.jvm.functions.Function0;

/** The app's buttons; hands on to {@link AppButtons}. */
public class Buttons {
    public static void primary(String text, vk1 modifier, boolean enabled, boolean loading, ClickHandler onClick, vs composer, int changed, int defaults) {
        AppButtons.PrimaryButton(text, modifier, enabled, loading, onClick, (vs0) composer, changed, defaults);
    }

    public static void secondary(String text, vk1 modifier, ClickHandler onClick, vs composer, int changed, int defaults) {
        AppButtons.SecondaryButton(text, modifier, onClick, (vs0) composer, changed, defaults);
    }
    public static void button(String text, vk1 modifier, boolean enabled, boolean loading, Function0 onClick, vs composer, int changed, int defaults) {
        AppButtons.PrimaryButton(text, modifier, enabled, loading, onClick, (vs0) composer, changed, defaults);
    }

    public static void textButton(String text, vk1 modifier, Function0 onClick, vs composer, int changed, int defaults) {
        AppButtons.SecondaryButton(text, modifier, onClick, (vs0) composer, changed, defaults);
    }
}
