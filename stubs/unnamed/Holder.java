package unnamed;

/** Bare stand-in for the ripple's state layer (unnamed.internal.Holder is Compose's GraphicsLayer). */
public class Holder {
    public Holder(boolean bounded) {}
}
