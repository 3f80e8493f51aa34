package unnamed;

/** Bare stand-in for Compose's Color. */
public class PackedColor {
    public long value;
    public PackedColor(long value) {}
    public static long copyWithAlpha(float alpha, long color) { return 0; }
}
