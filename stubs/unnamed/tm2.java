package unnamed;

/** Bare stand-in for Compose's SnapshotMutableState. */
public class tm2 {
    public Object value;
    public Object d() { return null; }
}
