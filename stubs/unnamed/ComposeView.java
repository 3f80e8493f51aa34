/*
 * The parent composition context is ignored here, unlike Compose's ComposeView, which composes its
 * content under that parent.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for Compose's ComposeView: a FrameLayout whose content the stand-in composer ({@link vs0}) draws as plain views. */
public class ComposeView extends FrameLayout {
    Function2<Object, Object, Object> content;
    vs0 composer;

    public ComposeView(Context context) {
        super(context);
    }

    public void setParentCompositionContext(Object parent) {}

    public void setContent(Function2<Object, Object, Object> content) {
        this.content = content;
        if (composer == null) {
            composer = new vs0(this);
        }
        composer.compose();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (composer != null) {
            composer.dispose();
            composer = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (composer == null && content != null) {
            setContent(content);
        }
    }
}
