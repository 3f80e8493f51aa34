package unnamed;

import android.view.Choreographer;

import java.util.ArrayList;

public final class FrameCallbackDispatcher implements Choreographer.FrameCallback, Runnable {
    public final UiFrameDispatcher host;

    public FrameCallbackDispatcher(UiFrameDispatcher androidUiFrameClock) {
        this.host = androidUiFrameClock;
    }

    @Override
    public final void doFrame(long nanos) {
        UiFrameDispatcher androidUiFrameClock = this.host;
        // The frame has arrived, so the posted fallback run of this object is cancelled.
        androidUiFrameClock.handler.removeCallbacks(this);
        androidUiFrameClock.drainTasks();
        ArrayList list;
        synchronized (androidUiFrameClock.lock) {
            // Callbacks were cancelled or already run, so nothing runs for this frame.
            if (!androidUiFrameClock.frameScheduled) {
                return;
            }
            androidUiFrameClock.frameScheduled = false;
            list = androidUiFrameClock.pendingCallbacks;
            // Swapping lists under the lock means callbacks posted while these run go into the
            // fresh list and wait for the next frame.
            androidUiFrameClock.pendingCallbacks = androidUiFrameClock.spareCallbacks;
            androidUiFrameClock.spareCallbacks = list;
        }
        // The swapped-out list is run outside the lock
        for (int i = 0; i < list.size(); i++) {
            ((Choreographer.FrameCallback) list.get(i)).doFrame(nanos);
        }
        // The list is emptied because it becomes the spare for the next swap.
        list.clear();
    }

    @Override
    public final void run() {
        UiFrameDispatcher androidUiFrameClock = this.host;
        androidUiFrameClock.drainTasks();
        synchronized (androidUiFrameClock.lock) {
            // The handler path runs queued tasks. When no frame callbacks remain, it also
            // withdraws the choreographer request.
            if (androidUiFrameClock.pendingCallbacks.isEmpty()) {
                androidUiFrameClock.choreographer.removeFrameCallback(this);
                androidUiFrameClock.frameScheduled = false;
            }
        }
    }
}
