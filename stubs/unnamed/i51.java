package unnamed;

import kotlin.jvm.functions.Function1;

/** Bare stand-in for Compose's layout/draw modifiers (pass through). */
public class i51 {
    public static vk1 q(vk1 m, Object layout) { return m; }
    public static vk1 s(vk1 m, Function1<Object, Object> draw) { return m; }
}
