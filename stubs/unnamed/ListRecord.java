package unnamed;

/** Bare stand-in for Compose's SnapshotStateList record. */
public class ListRecord {
    public int modification;
    public PersistentItems items;
}
