package unnamed;

/** Stand-in for Compose's font weights under readable names ({@link fq0}). */
public class FontWeights {
    public static final fq0 medium = fq0.X;
    public static final fq0 BOLD = new fq0(), SEMI_BOLD = new fq0();
}
