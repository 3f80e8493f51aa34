package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/** Bare stand-in for CameraX's thread factories. */
public class ThreadFactories {
    public static final ThreadFactory DEFAULT = Executors.defaultThreadFactory();

    public static NamedThreadFactory named(ThreadFactory factory, String name) { return null; }
}
