package unnamed;

import android.view.Window;

/** Bare stand-in for androidx.activity's edge-to-edge implementation per API level. */
public interface EdgeToEdgeImpl {
    default void applyToWindow(Window window) {}
}
