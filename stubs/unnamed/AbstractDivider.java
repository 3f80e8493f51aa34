package unnamed;

/** Stand-in for Compose's column measure-policy factory ({@link MeasurePolicy}). */
public class AbstractDivider {
    public static MeasurePolicy rememberColumn(Object arrangement, Object alignment, Object composer, int changed) { return MeasurePolicy.column; }
}
