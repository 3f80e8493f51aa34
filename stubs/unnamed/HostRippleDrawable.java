package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.RippleDrawable;

/** Bare stand-in for Compose's ripple drawable. */
public class HostRippleDrawable extends RippleDrawable {
    public PackedColor cachedColor;
    /**
     * The bounded argument is ignored here, unlike Compose's ripple, which keeps it.
     */
    public HostRippleDrawable(boolean bounded) { super(ColorStateList.valueOf(0), null, null); }
}
