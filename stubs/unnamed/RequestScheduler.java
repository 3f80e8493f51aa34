package unnamed;

/** Bare stand-in for camera-pipe's request scheduler. */
public class RequestScheduler {
    public CallbackRegistry callbacks;
}
