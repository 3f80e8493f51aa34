package unnamed;

/** Stand-in: Compose's Composer.Empty under a readable name ({@link m30}). */
public class RememberSlots {
    public static final EmptyMarker empty = m30.a;
}
