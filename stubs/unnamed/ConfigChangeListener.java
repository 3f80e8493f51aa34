package unnamed;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;

/** Bare stand-in for Compose's graphics-context component callbacks. */
public class ConfigChangeListener implements ComponentCallbacks {
    public void onConfigurationChanged(Configuration configuration) {}
    public void onLowMemory() {}
}
