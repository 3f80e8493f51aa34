package unnamed;

/** Bare stand-in for Compose's view helper of Android 11 (content capture). */
public class ViewCompatHelper {
    public static void configure(android.view.View view) {}
}
