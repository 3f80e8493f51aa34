package unnamed;

/** Bare stand-in for Compose's SlotWriter. */
public class Encoder {
    public int anchorIndex(ListItem anchor) { return 0; }
    public void ensureStarted(int index) {}
}
