package unnamed;

/** Bare stand-in for Compose's Composer.Empty marker. */
public class EmptyMarker {
    public static final EmptyMarker INSTANCE = new EmptyMarker();
}
