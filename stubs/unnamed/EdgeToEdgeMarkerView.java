package unnamed;

import android.content.Context;
import android.view.View;

/** Bare stand-in for the hidden view that keeps the edge-to-edge setup on the decor view. */
public final class EdgeToEdgeMarkerView extends View {
    public EdgeToEdgeMarkerView(EdgeToEdgeSetup setup, Context context) {
        super(context);
    }
}
