package unnamed;

import kotlin.jvm.functions.Function1;

/** Bare stand-in for Compose's snapshot apply observer (a the scheduler, b the pending sets). */
public class bn2 {
    public Function1<Object, Object> a;
    public java.util.concurrent.atomic.AtomicReference b = new java.util.concurrent.atomic.AtomicReference();
    public boolean b() { return false; }
}
