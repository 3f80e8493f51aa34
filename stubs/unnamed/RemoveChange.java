package unnamed;

/** Bare stand-in for a queued map removal. */
public class RemoveChange implements Change {
    public Object to;
    public RemoveChange(Object key) {}
}
