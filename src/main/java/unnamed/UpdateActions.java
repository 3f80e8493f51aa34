package unnamed;

import android.content.Context;

/** The settings handlers as the activity's content remembers them. */
public final class UpdateActions extends ActionHandler {
    public UpdateActions(MainViewModel mainViewModel, AppsViewModel appsViewModel, Context context) {
        super(mainViewModel, appsViewModel, context);
    }
}
