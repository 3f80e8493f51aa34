package unnamed;

/** Bare stand-in for the ripple's composed-modifier factory lambda. */
public class FayeMessage implements ContentBuilder {
    public FayeMessage(Holder holder, ContentProvider alpha, BoxSpec spec, CanvasBrush brush, ColorSpec color, int kind) {}
}
