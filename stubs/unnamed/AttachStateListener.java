package unnamed;

import android.view.View;

/** Bare stand-in for Compose's graphics-context attach listener. */
public class AttachStateListener implements View.OnAttachStateChangeListener {
    public AttachStateListener(int kind, Object owner) {}
    public void onViewAttachedToWindow(View view) {}
    public void onViewDetachedFromWindow(View view) {}
}
