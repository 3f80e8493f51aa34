package unnamed;

/** Bare stand-in for Compose's InteractionSource. */
public interface CacheKey {
    /** MutableInteractionSource.emit (bare). */
    default void emit(Object interaction) {}
}
