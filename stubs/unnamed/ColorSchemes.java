package unnamed;

/** Stand-in for Compose's colour-scheme helpers: the local scheme and colours from tokens (no effect on the stand-in's views). */
public class ColorSchemes {
    public static final LocalKey localScheme = new LocalKey(c -> new ColorScheme());
    public static long fromToken(ColorScheme scheme, ColorToken token) { return 0L; }
}
