package unnamed;

/** Bare stand-in for a coroutine Job as the Recomposer calls it. */
public interface JobHandle {
    void cancel(java.util.concurrent.CancellationException cause);

    Object invokeOnCompletion(Object handler);
}
