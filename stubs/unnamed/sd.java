package unnamed;

/** Bare stand-in for Compose's AnnotatedString.Range. */
public class sd {
    public sd(int start, int end, Object item, String tag) {}
}
