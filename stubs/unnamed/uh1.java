package unnamed;

import androidx.activity.result.ActivityResultLauncher;

/** Stand-in for Compose's ManagedActivityResultLauncher: launches through the activity's result registry. */
public class uh1 implements vs0.Disposable {
    er0 onResult;
    ActivityResultLauncher launcher;

    uh1(er0 onResult) {
        this.onResult = onResult;
    }

    public void a(Object input) {
        launcher.launch(input);
    }

    public void launch(Object input) {
        a(input);
    }

    public void dispose() {
        if (launcher != null) {
            launcher.unregister();
        }
    }
}
