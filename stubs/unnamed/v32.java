package unnamed;

/** Stand-in for Compose's CircularProgressIndicator: a ProgressBar. */
public class v32 {
    public static void a(vk1 modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gap, vs composer, int changed, int defaults) {
        Widgets.progress(composer);
    }
}
