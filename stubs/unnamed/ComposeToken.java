package unnamed;

/** Stand-in: the type of Compose's Composer.Empty marker ({@link EmptyMarker}). */
public interface ComposeToken {
}
