package unnamed;

import kotlin.jvm.functions.Function0;

import java.util.Collection;
import kotlin.jvm.internal.CollectionToArray;

/** Stand-in for kotlin's collection toArray helpers as the code names them, and Compose's BackHandler ({@code a}). */
public class co1 {
    public static Object[] M(Collection collection) { return CollectionToArray.toArray(collection); }
    public static Object[] N(Collection collection, Object[] array) { return CollectionToArray.toArray(collection, array); }

    /** BackHandler: while enabled, the activity's back press runs onBack. */
    public static void a(int flags, Function0 onBack, vs composer, boolean enabled) {
        Object kept = composer.L();
        Back back;
        if (kept instanceof Back) {
            back = (Back) kept;
        } else {
            back = new Back();
            androidx.activity.ComponentActivity activity = j51.activity(((vs0) composer).context());
            // Without an activity the callback is kept but never registered, so back presses skip
            // it; Compose's BackHandler fails when no dispatcher owner is provided.
            if (activity != null) {
                activity.getOnBackPressedDispatcher().addCallback(back);
            }
            composer.g0(back);
        }
        back.onBack = onBack;
        back.setEnabled(enabled);
    }

    static final class Back extends androidx.activity.OnBackPressedCallback implements vs0.Disposable {
        Function0 onBack;

        Back() {
            super(true);
        }

        @Override
        public void handleOnBackPressed() {
            onBack.invoke();
        }

        public void dispose() {
            remove();
        }
    }

    // Compose helpers: k clip, Q/H modifiers (pass through), s/u window insets, L/P tween, x infiniteRepeatable.
    public static Object s, u;
    public static vk1 k(vk1 m, Object shape) { return m; }
    public static vk1 Q(vk1 m, Object insets) { return m; }
    public static vk1 H(vk1 m, Object element) { return m; }
    /**
     * Returns null here, not a TweenSpec as Compose's tween does.
     */
    public static Object L(float duration, float delay, Object easing, int mask) { return null; }
    public static Object P(int duration, int mask, Object easing) { return null; }
    public static Object x(Object spec, long offset, int mask) { return null; }

    public static Object E(Object scope, Object context, Object start, Object block, int mask) { return null; }
}
