package unnamed;

/** Bare stand-in for a Compose change callback. */
public interface ChangeHandler {
}
