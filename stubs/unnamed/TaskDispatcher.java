package unnamed;

/** Bare stand-in for a coroutine dispatcher as camera-pipe calls it. */
public interface TaskDispatcher {
    void dispatch(Object task);
}
