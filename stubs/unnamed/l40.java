package unnamed;

import kotlin.jvm.functions.Function1;

/** Bare stand-in for kotlinx.coroutines' ConflatedBufferedChannel. */
public class l40 extends en {
    /**
     * Ignores overflow, unlike kotlinx.
     */
    public l40(int capacity, wm overflow, Function1<Object, Object> onUndelivered) { super(capacity, onUndelivered); }
}
