package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/** Bare stand-in for Compose's view-layer container. */
public class OverlayView extends ViewGroup implements LayerWrapper {
    public OverlayView(Context context) { super(context); }
    protected void onLayout(boolean changed, int l, int t, int r, int b) {}
}
