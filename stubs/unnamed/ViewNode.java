package unnamed;

import android.content.Context;
import android.view.View;

/** Bare stand-in for the Compose owner view. */
public abstract class ViewNode extends View {
    public ViewNode(Context context) { super(context); }
}
