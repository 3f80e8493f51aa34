package unnamed;

/** Bare stand-in for a queued map put. */
public class AddChange implements Change {
    public Object to;
    public Object value;
}
