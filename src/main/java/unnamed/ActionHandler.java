package unnamed;

import android.content.Context;

/** The settings and update screens' handlers: the two view models and the context (also named UpdateActions and SubscriptionsViewModel). */
public class ActionHandler {
    public final MainViewModel mainViewModel;
    public final AppsViewModel appsViewModel;
    public final Context context;

    public ActionHandler(MainViewModel mainViewModel, AppsViewModel appsViewModel, Context context) {
        this.mainViewModel = mainViewModel;
        this.appsViewModel = appsViewModel;
        this.context = context;
    }

    /** Installs the newer version the update check found: downloads it with progress, then the system installer. */
    public final void handle() {
        appsViewModel.install();
    }

    /** The screens' back step (the scan screen goes back through it). */
    public final ActionHandler navigator = this;

    public final void navigateBack() {
        mainViewModel.switchScreenTab();
    }
}
