package unnamed;

/** Stand-in: Compose's Composer.Empty under a readable name ({@link m30}). */
public class UnitType {
    public static final EmptyMarker none = m30.a;
}
