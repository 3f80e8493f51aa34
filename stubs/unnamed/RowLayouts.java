package unnamed;

/** Stand-in for Compose's row measure-policy factory ({@link MeasurePolicy}). */
public class RowLayouts {
    public static MeasurePolicy rowPolicy(Object arrangement, Object alignment, Object composer, int changed) { return MeasurePolicy.row; }
}
