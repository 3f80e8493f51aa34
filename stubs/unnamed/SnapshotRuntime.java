package unnamed;

/** Bare stand-in for Compose's snapshot record helpers. */
public class SnapshotRuntime {
    public static Object lock;
    public static Object currentRecord(Object record) { return null; }
    /**
     * Null; Compose's Snapshot.current is never null.
     */
    public static SnapshotHandle activeSnapshot() { return null; }
    public static Object writableRecord(Object record, Object state, SnapshotHandle snapshot) { return null; }
    public static void notifyWrite(SnapshotHandle snapshot, Object state) {}
}
