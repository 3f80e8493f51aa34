package unnamed;

/** Stand-in for Compose's padding modifiers (no effect on the stand-in's views). */
public class Paddings {
    public static vk1 symmetric(vk1 modifier, float horizontal, float vertical) { return modifier; }
}
