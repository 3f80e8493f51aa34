package unnamed;

/** Bare stand-in for Compose's SpanStyle. */
public class on2 {
    public on2(Object... values) {}
}
