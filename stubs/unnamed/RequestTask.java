package unnamed;

/** Bare stand-in for camera-pipe's queued request task. */
public class RequestTask {
    public RequestTask(unnamed.internal.Request request) {}
}
