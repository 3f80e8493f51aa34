package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in: Compose's LaunchedEffect under a readable name ({@link j51#g}). */
public final class Effects {
    public static void launched(Function2<Object, Object, Object> block, vs composer, Object key) {
        j51.g(block, composer, key);
    }
}
