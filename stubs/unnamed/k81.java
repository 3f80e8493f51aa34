package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for Compose's rememberSaveable: remembered at its position (nothing is saved across processes). */
public class k81 {
    public static Object w(Object[] keys, Object saver, Function0 init, vs composer, int changed) {
        Object kept = composer.L();
        if (kept == m30.a) {
            kept = init.invoke();
            composer.g0(kept);
        }
        return kept;
    }
}
