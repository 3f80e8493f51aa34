package unnamed;

/** Stand-in: Compose's Composer.Empty marker under readable names ({@link EmptyMarker}). */
public final class ComposeMarkers {
    public static final EmptyMarker empty = EmptyMarker.INSTANCE;
    public static final EmptyMarker EMPTY = EmptyMarker.INSTANCE;
    public static final EmptyMarker Empty = EmptyMarker.INSTANCE;
}
