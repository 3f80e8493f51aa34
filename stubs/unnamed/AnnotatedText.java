package unnamed;

/** Bare stand-in for Compose's AnnotatedString (V the text). */
public class AnnotatedText {
    public String V = "";
}
