package unnamed;

import kotlin.coroutines.CoroutineContext;

// Receives the result of a suspended computation.
public interface ResumableCallback {

    CoroutineContext getContext();

    /**
     * Called once with the outcome of the suspended computation.
     */
    void resume(Object result);

}
