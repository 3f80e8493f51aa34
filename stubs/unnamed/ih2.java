package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for Compose's semantics modifier (passes through). */
public class ih2 {
    public static vk1 a(vk1 m, boolean merge, Function1<Object, Object> properties) { return m; }
}
