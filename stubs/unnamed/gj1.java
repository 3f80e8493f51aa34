package unnamed;

/** Bare stand-in for a CameraX image listener that counts images under its lock. */
public class gj1 {
    public final Object U = new Object();
    public int W;

    public void f(e11 reader) {}
}
