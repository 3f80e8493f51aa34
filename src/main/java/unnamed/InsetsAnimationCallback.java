/*
 * Base for insets-animation callbacks. Subclasses must implement onStart and onProgress, while
 * onPrepare and onEnd do nothing unless overridden. dispatchMode is fixed at construction.
 */
package unnamed;

import java.util.List;
import unnamed.internal.ValuePair;

public abstract class InsetsAnimationCallback {
    public final int dispatchMode;
    public WindowInsetsHolder lastInsets;

    public InsetsAnimationCallback(int dispatchMode) {
        this.dispatchMode = dispatchMode;
    }

    public void onPrepare(InsetsAnimation animation) {}
    public void onEnd(InsetsAnimation animation) {}

    public abstract WindowInsetsHolder onProgress(WindowInsetsHolder insets, List runningAnimations);

    public abstract ValuePair onStart(InsetsAnimation animation, ValuePair insets);
}
