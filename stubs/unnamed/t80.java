package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for Compose's colour and modifier helpers (b/c Color, G materialize, n then, H onGloballyPositioned, B graphicsLayer, u visual transformation). */
public class t80 {
    public static long b(int argb) { return argb; }
    public static long c(long argb) { return argb; }
    public static vk1 G(vs composer, vk1 m) { return m; }
    public static vk1 n(vk1 m, Object element) { return m; }
    public static vk1 H(vk1 m, Function1<Object, Object> onPositioned) { return m; }
    public static vk1 B(vk1 m, float scaleX, float scaleY, float alpha, Object shape, int mask) { return m; }
    public static n03 u(np2 transformation, AnnotatedText text) { return new n03(text, null); }

    public static vk1 W(vk1 m, Object scrollState) { return m; }
    public static Object K(vs composer) { return null; }
}
