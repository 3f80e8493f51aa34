package unnamed;

/** Stand-in for AndroidX's ViewTreeSavedStateRegistryOwner lookup as the code names it. */
public final class SavedStateUtils {
    public static androidx.savedstate.SavedStateRegistryOwner findViewTreeSavedStateRegistryOwner(android.view.View view) {
        return androidx.savedstate.ViewTreeSavedStateRegistryOwner.get(view);
    }
}
