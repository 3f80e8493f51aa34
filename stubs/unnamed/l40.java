package unnamed;

/** Bare stand-in for kotlinx.coroutines' ConflatedBufferedChannel. */
public class l40 extends en {
    public l40(int capacity, wm overflow, er0 onUndelivered) { super(capacity, onUndelivered); }
}
