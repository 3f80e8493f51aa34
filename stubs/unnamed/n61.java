package unnamed;

/** Stand-in for Compose's Spacer: takes no view. */
public class n61 {
    public static void f(vs composer, vk1 modifier) {}

    public static i11 a;
    public static void v(Object frame) {}
    public static int p(int value, int min, int max) { return Math.max(min, Math.min(value, max)); }
}
