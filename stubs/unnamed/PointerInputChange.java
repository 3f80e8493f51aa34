package unnamed;

/** Bare stand-in for Compose's PointerInputChange. */
public class PointerInputChange {
    public long position;

    public void consume() {}
}
