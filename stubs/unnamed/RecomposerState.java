package unnamed;

/** Bare stand-in for Compose's Recomposer.State. */
public enum RecomposerState {
    ShutDown, ShuttingDown
}
