package unnamed;

/** Stand-in for Compose's Spacer: takes no view. */
public class SpacerComposable {
    public static void spacer(vs composer, vk1 modifier) {}
}
