package unnamed;

/** Bare stand-in for a camera-pipe cancel callback. */
public interface CancelAction {
    void cancel();
}
