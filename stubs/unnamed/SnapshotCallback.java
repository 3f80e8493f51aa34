package unnamed;

/** Bare stand-in for a snapshot-change callback. */
public interface SnapshotCallback {
    void update(StateSnapshot snapshot);
}
