package unnamed;

/** Stand-in: a type of Compose's measure policy ({@link MeasurePolicy}). */
public interface wi1 {
}
