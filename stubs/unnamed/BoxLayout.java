package unnamed;

/** Stand-in for Compose's box measure-policy factory ({@link MeasurePolicy}). */
public class BoxLayout {
    public static MeasurePolicy measurePolicy(Object alignment, boolean propagateMinConstraints) { return MeasurePolicy.box; }
}
