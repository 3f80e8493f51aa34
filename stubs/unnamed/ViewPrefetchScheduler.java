package unnamed;

import android.view.View;

/** Bare stand-in for Compose's AndroidPrefetchScheduler over a View. */
public class ViewPrefetchScheduler implements PrefetchScheduler {
    public ViewPrefetchScheduler(View view) {}
}
