package unnamed;

/** Stand-in for Compose's box measure-policy factory ({@link MeasurePolicy}). */
public class BrushFactory {
    public static MeasurePolicy create(Object alignment, boolean propagateMinConstraints) { return MeasurePolicy.box; }
    public static MeasurePolicy solid(Object alignment, boolean propagateMinConstraints) { return MeasurePolicy.box; }
}
