package unnamed;

/** Stand-in for Compose's Icon: an ImageView with its description ({@link Widgets#icon}). */
public class IconComposable {
    public static void icon(Object icon, String description, vk1 modifier, long tint, vs composer, int changed, int defaults) {
        Widgets.icon(composer, description, modifier);
    }
}
