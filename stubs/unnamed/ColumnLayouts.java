package unnamed;

/** Stand-in for Compose's column measure-policy factory ({@link MeasurePolicy}). */
public class ColumnLayouts {
    public static MeasurePolicy columnPolicy(Object arrangement, Object alignment, Object composer, int changed) { return MeasurePolicy.column; }
}
