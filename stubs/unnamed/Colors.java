package unnamed;

/** Stand-in for Compose's Color.Black (colours in the stand-in are ARGB values). */
public final class Colors {
    public static final long black = 0xFF000000L;
}
