package unnamed;

/** The app's profile (renew) screen, with small helpers of the views (logging that writes nothing, node updates, the view tree's lifecycle owner). */
public class ComposeUpdater {
    public static void debug(String tag) {}
    public static void error(String tag, String message) {}
    public static void set(Object setter, Object composer, Object value) { NodeSetter.set(setter, composer, value); }
    public static void init(Object composer, Object apply) {}
    public static void update(Object composer, Object apply) {}
    public static androidx.lifecycle.LifecycleOwner findViewTreeLifecycleOwner(android.view.View view) { return androidx.lifecycle.ViewTreeLifecycleOwner.get(view); }

    // The profile (renew) screen, in a column: a back control, then its body (SubscriptionLambda case 2) in the theme's colours.
    public static void RenewScreen(NodeDetails status, ClickHandler onBack, ClickHandler onRenew, ClickHandler onSupport, vs0 composer, int changed) {
        composer.column(() -> {
            Widgets.clickableBox(composer, true, onBack, () -> Widgets.icon(composer, "\u041d\u0430\u0437\u0430\u0434", null));
            new SubscriptionLambda(status, (ValueProvider) onRenew::invoke, (ValueProvider) onSupport::invoke, composer.j(AppTheme.LocalColors), 2)
                    .invoke(ScreenScope.INSTANCE, composer, 0);
        });
    }
}
