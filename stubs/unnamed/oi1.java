package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Stand-in for Compose's clickable helpers: {@code n} clickable(enabled, label, role, onClick), {@code m} clickable with an interaction source ($default masks). */
public class oi1 {
    public static vk1 n(vk1 modifier, boolean enabled, String onClickLabel, Object role, Function0 onClick, int mask) {
        return Modifiers.clickable(modifier, Widgets.enabled(enabled, mask, 1), onClick);
    }

    public static vk1 m(vk1 modifier, Object interactionSource, Object indication, boolean enabled, Object role, Function0 onClick, int mask) {
        return Modifiers.clickable(modifier, Widgets.enabled(enabled, mask, 4), onClick);
    }

    public static final Object q = new Object(), o = new Object(), p = new Object();

    /** AnimatedVisibility: the content shows while visible. */
    public static void b(boolean visible, vk1 m, Object enter, Object exit, String label, g20 content, vs composer, int changed) {
        if (visible) {
            content.invoke(null, composer, 0);
        }
    }

    // AnimatedVisibility over a Transition (ContentWrapper restart): bare.
    public static void a(v03 transition, ContentBuilder visible, vk1 modifier, ej0 enter, lk0 exit, Function2<Object, Object, Object> shouldDispose, g20 content, vs0 composer, int changed) {}

    public static int G(float value) { return 0; }
}
