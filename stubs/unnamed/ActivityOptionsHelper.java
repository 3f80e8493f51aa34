package unnamed;

import android.app.ActivityOptions;

/** Bare stand-in for AndroidX's ActivityOptions helper. */
public class ActivityOptionsHelper {
    public static ActivityOptions allowBackgroundStart(ActivityOptions options) { return options; }
}
