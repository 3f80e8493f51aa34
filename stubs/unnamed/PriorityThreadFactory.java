package unnamed;

import java.util.concurrent.ThreadFactory;

/** Bare stand-in for CameraX's thread factory with a priority. */
public class PriorityThreadFactory implements ThreadFactory {
    public PriorityThreadFactory(int priority, NamedThreadFactory factory) {}

    public Thread newThread(Runnable r) { return new Thread(r); }
}
