package unnamed;

/** Stand-in for Compose's sp under a readable name ({@link g81#w}). */
public class TextUnits {
    public static long sp(int value) { return g81.w(value); }
}
