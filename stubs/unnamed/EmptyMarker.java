package unnamed;

/** Stand-in: Compose's Composer.Empty marker, the one object that L() gives for a slot not yet written (also {@link m30#a}, ComposeMarkers.empty ...). */
public class EmptyMarker extends h93 implements ComposeToken {
    public static final EmptyMarker INSTANCE = new EmptyMarker();
    public static final EmptyMarker EMPTY = INSTANCE;

    EmptyMarker() { super(0); }
}
