package unnamed;

/** Stand-in for Compose's alignments under readable names (no effect on the stand-in's views). */
public class Alignments {
    public static final HorizontalAlignment centerHorizontally = new HorizontalAlignment(), start = new HorizontalAlignment();
    public static final VerticalAlignment centerVertically = new VerticalAlignment();

    /** Row's measure policy (misnamed rememberBox by its callers) ({@link MeasurePolicy}). */
    public static MeasurePolicy rememberBox(Object arrangement, Object alignment, Object composer, int changed) { return MeasurePolicy.row; }
}
