package unnamed;

/** Bare stand-in for Compose's AnnotatedString.Builder. */
public class td {
    public java.util.ArrayList V = new java.util.ArrayList();
    public td(AnnotatedText text) {}
    public AnnotatedText b() { return null; }
}
