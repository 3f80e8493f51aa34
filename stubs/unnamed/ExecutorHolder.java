package unnamed;

import java.util.concurrent.ScheduledExecutorService;

/** Bare stand-in for the helper class (here: the shared scheduled executor). */
public class ExecutorHolder {
    public static ScheduledExecutorService scheduler() { return null; }
    public java.util.concurrent.Executor executor;
}
