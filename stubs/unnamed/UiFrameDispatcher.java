package unnamed;

import android.os.Handler;
import android.view.Choreographer;
import java.util.ArrayList;

/** Bare stand-in for Compose's AndroidUiDispatcher. */
public class UiFrameDispatcher {
    public Handler handler;
    public Choreographer choreographer;
    public Object lock;
    public boolean frameScheduled;
    public ArrayList pendingCallbacks;
    public ArrayList spareCallbacks;
    /**
     * Does nothing here; Compose's dispatcher runs its queued tasks.
     */
    public void drainTasks() {}
}
