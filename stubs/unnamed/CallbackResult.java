package unnamed;

/** Bare stand-in for Compose's FocusState. */
public interface CallbackResult {}
