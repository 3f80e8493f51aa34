package unnamed;

/** Bare stand-in for Compose's snapshot lock holder. */
public class SnapshotLocks {
    public static NodeSetTracker LOCK;
}
