package unnamed;

/** Stand-in for Compose's Icon: an ImageView with its description ({@link Widgets#icon}). */
public class xz0 {
    public static void a(Object icon, String description, vk1 modifier, long tint, vs composer, int changed, int defaults) {
        Widgets.icon(composer, description, modifier);
    }
}
