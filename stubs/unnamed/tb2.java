package unnamed;

/** Stand-in for Compose's row measure-policy factory ({@link MeasurePolicy}). */
public class tb2 {
    public static MeasurePolicy a(Object arrangement, Object alignment, Object composer, int changed) { return MeasurePolicy.row; }
}
