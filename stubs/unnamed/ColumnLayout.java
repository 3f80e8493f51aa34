package unnamed;

/** Stand-in for Compose's column measure-policy factory ({@link MeasurePolicy}). */
public class ColumnLayout {
    public static MeasurePolicy measurePolicy(Object arrangement, Object alignment, Object composer, int changed) { return MeasurePolicy.column; }
    public static MeasurePolicy columnMeasurePolicy(Object arrangement, Object alignment, Object composer, int changed) { return MeasurePolicy.column; }
}
