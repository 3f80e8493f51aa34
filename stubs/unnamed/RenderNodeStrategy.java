package unnamed;

import android.view.View;

/** Bare stand-in for Compose's RenderNode graphics layer (API 23). */
public class RenderNodeStrategy implements LayerStrategy {
    public RenderNodeStrategy(View view, Factory factory, LayerDrawScope scope) {}
}
