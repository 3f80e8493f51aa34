package unnamed;

/** Bare stand-in for kotlin's SynchronizedLazyImpl. */
public class SynchronizedLazy {
    public SynchronizedLazy(Object initializer) {}
    public Object getValue() { return null; }
}
