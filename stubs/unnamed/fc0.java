package unnamed;

/** Bare stand-in for Compose's TextDelegate. */
public class fc0 {
    public boolean a;
    public Object b, c, d, e, f;
    public fc0(AnnotatedText text, xx2 style, boolean softWrap, ub0 density, ip0 fonts, java.util.List placeholders) {}
}
