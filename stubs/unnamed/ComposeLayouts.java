package unnamed;

import android.view.ViewGroup;

/** Stand-in for ComponentActivity.setContent's layout params (wrap content). */
public final class ComposeLayouts {
    public static final ViewGroup.LayoutParams LAYOUT_PARAMS = new ViewGroup.LayoutParams(-2, -2);
}
