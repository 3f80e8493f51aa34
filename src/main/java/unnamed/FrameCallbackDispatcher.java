/*
 * Drives a UiFrameDispatcher from two entry points that share its lock, its frameScheduled flag
 * and its two callback lists. As a Choreographer frame callback, it drains queued tasks and then
 * runs the frame callbacks gathered since the last frame. As a Runnable on the handler, it drains
 * tasks and cancels the frame request when no callbacks are waiting.
 */
package unnamed;

import android.view.Choreographer;

import java.util.ArrayList;

public final class FrameCallbackDispatcher implements Choreographer.FrameCallback, Runnable {
    public final UiFrameDispatcher host;

    public FrameCallbackDispatcher(UiFrameDispatcher dispatcher) {
        this.host = dispatcher;
    }

    @Override
    public final void doFrame(long nanos) {
        UiFrameDispatcher dispatcher = this.host;
        // The frame already drains tasks, so the posted Runnable copy is withdrawn.
        dispatcher.handler.removeCallbacks(this);
        dispatcher.drainTasks();
        ArrayList list;
        synchronized (dispatcher.lock) {
            // When no frame is marked as scheduled, for example after run() cancelled it, only the
            // task drain happens.
            if (!dispatcher.frameScheduled) {
                return;
            }
            dispatcher.frameScheduled = false;
            list = dispatcher.pendingCallbacks;
            // Swapping the lists sends callbacks registered while this batch runs into the other
            // list, not the one being iterated.
            dispatcher.pendingCallbacks = dispatcher.spareCallbacks;
            dispatcher.spareCallbacks = list;
        }
        // The swapped-out list is run outside the lock
        for (int i = 0; i < list.size(); i++) {
            ((Choreographer.FrameCallback) list.get(i)).doFrame(nanos);
        }
        // Cleared so it can serve as the empty spare list at the next swap.
        list.clear();
    }

    @Override
    public final void run() {
        UiFrameDispatcher dispatcher = this.host;
        dispatcher.drainTasks();
        synchronized (dispatcher.lock) {
            if (dispatcher.pendingCallbacks.isEmpty()) {
                dispatcher.choreographer.removeFrameCallback(this);
                dispatcher.frameScheduled = false;
            }
        }
    }
}
