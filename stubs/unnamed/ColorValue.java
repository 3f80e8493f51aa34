package unnamed;

/** Stand-in: Compose's Color under a readable name, another name of {@link xz}. */
public class ColorValue extends xz {
    public static final long UNSPECIFIED = 16L, TRANSPARENT = 0L;
    public static long copyWithAlpha(float alpha, long color) { return xz.b(alpha, color); }
}
