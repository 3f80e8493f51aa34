package unnamed;

import java.util.concurrent.Executor;

/** Bare stand-in for CameraX's executor shutdown. */
public class ExecutorShutdown {
    public ExecutorShutdown(int kind, Executor executor) {}
}
