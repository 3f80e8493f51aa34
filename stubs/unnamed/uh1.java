package unnamed;

import kotlin.jvm.functions.Function1;

import androidx.activity.result.ActivityResultLauncher;

/** Stand-in for Compose's ManagedActivityResultLauncher: launches through the activity's result registry. */
public class uh1 implements vs0.Disposable {
    Function1<Object, Object> onResult;
    ActivityResultLauncher launcher;

    uh1(Function1<Object, Object> onResult) {
        this.onResult = onResult;
    }

    public void a(Object input) {
        // Throws NullPointerException while no launcher is set; Compose throws
        // IllegalStateException.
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
