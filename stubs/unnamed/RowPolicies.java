package unnamed;

/** Stand-in for Compose's row measure-policy factory ({@link MeasurePolicy}). */
public class RowPolicies {
    public static MeasurePolicy create(Object arrangement, Object alignment, Object composer, int changed) { return MeasurePolicy.row; }
}
