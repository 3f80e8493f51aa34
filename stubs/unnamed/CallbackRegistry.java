package unnamed;

/** Bare stand-in for camera-pipe's callback registry: its dispatcher and pending queue. */
public class CallbackRegistry {
    public Object dispatcher;
    public Object pendingQueue;
}
