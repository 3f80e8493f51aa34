package unnamed;

/** Bare stand-in for a Compose layout node that places a popup (j0 the offset function). */
public class bc3 {
    public sr0 j0;
}
