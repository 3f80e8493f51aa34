package unnamed;

import java.util.concurrent.Executor;

/** Bare stand-in for Guava's ListenableFuture (a is addListener). */
public interface df1 {
    void a(Runnable listener, Executor executor);
}
