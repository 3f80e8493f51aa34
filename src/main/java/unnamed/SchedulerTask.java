/*
 * Runnable with two modes over a TimeoutSession: mode 0 reposts itself as a mode 1 task onto the
 * shared scheduler, and mode 1 completes the session unless it is already done.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class SchedulerTask implements Runnable {
    public final int mode;
    public final TimeoutSession owner;

    public SchedulerTask(TimeoutSession owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        TimeoutSession owner = this.owner;
        switch (mode) {
            case 0:
                // Hop onto the scheduler before completing.
                ScheduledExecutorService service = ExecutorHolder.scheduler();
                SchedulerTask next = new SchedulerTask(owner, 1);
                ((QueueExecutor) service).execute(next);
                return;
            default:
                // Skips complete() when the session has already finished by the time this task
                // runs.
                if (!owner.done) {
                    owner.complete();
                }
                return;
        }
    }
}
