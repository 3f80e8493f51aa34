package unnamed;

import android.graphics.BlendMode;
import android.graphics.ColorFilter;

/** Bare stand-in for Compose's API 29 blend-mode color filter helper. */
public class ColorFilterApi29 {
    public static void prepare() {}

    public static ColorFilter create(int color, BlendMode mode) { return null; }
}
