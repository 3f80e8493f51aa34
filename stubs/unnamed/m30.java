package unnamed;

/** Stand-in for Compose's Composer companion: {@code a} is the Empty marker. */
public final class m30 {
    public static final EmptyMarker a = EmptyMarker.INSTANCE;
}
