package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/** Bare stand-in for Compose's owner view. */
public abstract class HostView extends ViewGroup {
    public HostView(Context context) { super(context); }
}
