package unnamed;

import android.view.View;
import android.view.WindowInsets;

/** Bare stand-in for AndroidX's WindowInsetsCompat.Impl. */
public class WindowInsetsBaseImpl {
    public WindowInsets platformInsets;
    public WindowInsetsBaseImpl(WindowInsetsHolder insets, WindowInsetsImpl other) {}
    public WindowInsetsBaseImpl(WindowInsetsHolder insets, WindowInsets platformInsets) {}
    /**
     * Gives null in this stub, where AndroidX's Impl gives Insets.NONE.
     */
    public InsetValues getInsets(int type) { return null; }
    public InsetValues getInsetsIgnoringVisibility(int type) { return null; }
    public boolean isVisible(int type) { return false; }
    public void onViewDetached(View view) {}
}
