package unnamed;

import android.view.View;
import android.view.WindowInsets;

/** Bare stand-in for AndroidX's WindowInsetsCompat. */
public class WindowInsetsHolder {
    public static WindowInsetsHolder wrap(WindowInsets insets, View view) { return null; }
}
