package unnamed;

/** Bare stand-in for Compose's alignment constants (alignments do nothing here). */
public class ThemeTokens {
    public static Object rowAlignment;
    public static Object boxAlignment;
    public static final VerticalBias centerVertically = new VerticalBias(0.0F);
    public static Object start;
}
