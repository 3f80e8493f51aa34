package unnamed;

/** Bare stand-in for Compose's TransformedText (a text, b offset mapping). */
public class n03 {
    public AnnotatedText a;
    public vq1 b;
    public n03(AnnotatedText a, vq1 b) { this.a = a; this.b = b; }
}
