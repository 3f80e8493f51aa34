package unnamed;

/** Stand-in for Compose's box measure-policy factory ({@link MeasurePolicy}). */
public class tl {
    public static MeasurePolicy c(Object alignment, boolean propagateMinConstraints) { return MeasurePolicy.box; }

    /** A Box with no content: draws nothing. */
    public static void a(vk1 m, vs composer, int changed) {}
}
