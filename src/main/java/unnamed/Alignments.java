package unnamed;

/** The app's locations count label, and the alignments its layouts name (no effect on the views). */
public class Alignments {
    public static final HorizontalAlignment centerHorizontally = new HorizontalAlignment(), start = new HorizontalAlignment();
    public static final VerticalAlignment centerVertically = new VerticalAlignment();
    public static final AlignmentValue headerRowAlignment = new AlignmentValue(), chipRowAlignment = new AlignmentValue();
    public static final Object columnAlignment = start, refreshBoxAlignment = new Object(), chipBoxAlignment = new Object();

    /** The app's "N локаций" with the Russian plural of the number. */
    public static String countLabel(int count) {
        int lastTwo = count % 100, lastDigit = lastTwo % 10;
        return count + (lastTwo / 10 != 1 && lastDigit == 1 ? " локация" : lastTwo / 10 != 1 && lastDigit >= 2 && lastDigit <= 4 ? " локации" : " локаций");
    }

    /** A row's measure policy ({@link MeasurePolicy}). */
    public static MeasurePolicy rememberBox(Object arrangement, Object alignment, Object composer, int changed) { return MeasurePolicy.row; }
}
