package unnamed;

/** Bare stand-in for kotlin's text helpers. */
public class zp2 {
    public static int V(CharSequence text, char[] chars, int start, boolean ignoreCase) { return -1; }
}
