package unnamed;

import android.window.OnBackInvokedDispatcher;

/** Bare stand-in for AndroidX's OnBackPressedDispatcher. */
public class OnBackPressedDispatcher {
    public NavigationEventDispatcher getEventDispatcher() { return null; }
    /**
     * Ignores the dispatcher, unlike AndroidX's.
     */
    public void setOnBackInvokedDispatcher(OnBackInvokedDispatcher dispatcher) {}
}
