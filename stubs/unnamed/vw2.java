package unnamed;

/** Bare stand-in for Compose's TextFieldValue (a text, b selection, c composition; static a is copy). */
public class vw2 {
    public AnnotatedText a;
    public long b;
    public qx2 c;
    public static vw2 a(vw2 value, Object text, long selection, int mask) { return value; }
}
