package unnamed;

/** Bare stand-in for Compose's measure scope as a popup reads it. */
public interface yi1 {
    Object getLayoutDirection();
}
