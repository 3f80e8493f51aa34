package unnamed;

/** Bare stand-in for a camera-repository context: the task that runs before the next one. */
public interface ServiceContext {
    RepositoryTask getPendingTask();
}
