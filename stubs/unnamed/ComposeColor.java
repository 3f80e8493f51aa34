package unnamed;

/** Stand-in: Compose's Color under a readable name ({@link xz}); colours do nothing in the stand-in. */
public class ComposeColor {
    public final long value;

    public ComposeColor(long value) {
        this.value = value;
    }

    public static long withAlpha(float alpha, long color) { return xz.b(alpha, color); }
}
