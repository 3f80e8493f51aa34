package unnamed;

/** The app's locations count label, with the Compose alignments that share its merged name (no effect on the views). */
public class Alignments {
    public static final HorizontalAlignment centerHorizontally = new HorizontalAlignment(), start = new HorizontalAlignment();
    public static final VerticalAlignment centerVertically = new VerticalAlignment();
    public static final AlignmentValue headerRowAlignment = new AlignmentValue(), chipRowAlignment = new AlignmentValue();
    public static final Object columnAlignment = start, refreshBoxAlignment = new Object(), chipBoxAlignment = new Object();

    /** The app's "N локаций" with the Russian plural of the number. */
    public static String countLabel(int count) {
        int n = count % 100, d = n % 10;
        return count + (n / 10 != 1 && d == 1 ? " локация" : n / 10 != 1 && d >= 2 && d <= 4 ? " локации" : " локаций");
    }


    /** Row's measure policy (misnamed rememberBox by its callers) ({@link MeasurePolicy}). */
    public static MeasurePolicy rememberBox(Object arrangement, Object alignment, Object composer, int changed) { return MeasurePolicy.row; }
}
