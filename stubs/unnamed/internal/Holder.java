package unnamed.internal;

/** Bare stand-in for Compose's GraphicsLayer; the app's Holder is a string pair. */
public class Holder {
    public boolean released;
    public Holder(Object strategy) {}
    public void release() {}
}
