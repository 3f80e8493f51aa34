package unnamed;

/** Stand-in for Compose's row measure-policy factory ({@link MeasurePolicy}). */
public class RowLayout {
    public static MeasurePolicy measurePolicy(Object arrangement, Object alignment, Object composer, int changed) { return MeasurePolicy.row; }
    public static MeasurePolicy rowMeasurePolicy(Object arrangement, Object alignment, Object composer, int changed) { return MeasurePolicy.row; }
}
