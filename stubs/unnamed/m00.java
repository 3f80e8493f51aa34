package unnamed;

/** Stand-in for Compose's column measure-policy factory ({@link MeasurePolicy}). */
public class m00 {
    public static MeasurePolicy a(Object arrangement, Object alignment, Object composer, int changed) { return MeasurePolicy.column; }
}
