package unnamed;

/** Bare stand-in for a registry of items notified of a new session. */
public class ItemRegistry {
    public Object items;
    public void notifyItem(ApiLevelItem item) {}
}
