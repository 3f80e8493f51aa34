package unnamed;

/** Stand-in for Compose's Spacer: takes no view. */
public class n61 {
    public static void f(vs composer, vk1 modifier) {}
}
