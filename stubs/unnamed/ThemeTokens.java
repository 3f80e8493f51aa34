package unnamed;

/** Bare stand-in for Compose's alignment constants (alignments do nothing here). */
public class ThemeTokens {
    public static Object rowAlignment;
    public static Object boxAlignment;
}
