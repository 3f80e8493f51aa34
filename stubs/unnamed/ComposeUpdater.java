package unnamed;

/** Bare stand-in for the merged helper class (here: CameraX's Logger). */
public class ComposeUpdater {
    public static void debug(String tag) {}
    public static void error(String tag, String message) {}
    public static void set(Object setter, Object composer, Object value) { NodeSetter.set(setter, composer, value); }
    public static void init(Object composer, Object apply) {}
    public static void update(Object composer, Object apply) {}
    public static androidx.lifecycle.LifecycleOwner findViewTreeLifecycleOwner(android.view.View view) { return androidx.lifecycle.ViewTreeLifecycleOwner.get(view); }

    // The profile (renew) screen: its body (SubscriptionLambda case 2) is not in the build yet; it draws nothing.
    public static void RenewScreen(NodeDetails status, ClickHandler onBack, ClickHandler onRenew, ClickHandler onSupport, vs0 composer, int changed) {}
}
