package unnamed;

/** Bare stand-in for Compose's StateRecord. */
public abstract class vo2 {
    public vo2(long snapshotId) {}
    public abstract void a(vo2 value);
    public abstract vo2 b(long snapshotId);
}
