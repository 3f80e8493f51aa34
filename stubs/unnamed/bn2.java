package unnamed;

/** Bare stand-in for Compose's snapshot apply observer (a the scheduler, b the pending sets). */
public class bn2 {
    public er0 a;
    public java.util.concurrent.atomic.AtomicReference b = new java.util.concurrent.atomic.AtomicReference();
    public boolean b() { return false; }
}
