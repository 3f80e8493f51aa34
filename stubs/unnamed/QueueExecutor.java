package unnamed;

/** Bare stand-in for a task executor. */
public interface QueueExecutor {
    void execute(Runnable task);
}
