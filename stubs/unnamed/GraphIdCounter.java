package unnamed;

/** Bare stand-in for camera-pipe's atomic graph-id counter. */
public class GraphIdCounter {
    public static final java.util.concurrent.atomic.AtomicIntegerFieldUpdater<GraphIdCounter> UPDATER =
            java.util.concurrent.atomic.AtomicIntegerFieldUpdater.newUpdater(GraphIdCounter.class, "value");
    volatile int value;
}
