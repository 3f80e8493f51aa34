package unnamed;

import android.graphics.Insets;

/** Bare stand-in for AndroidX's Insets. */
public class InsetValues {
    public static InsetValues from(Insets insets) { return null; }
}
