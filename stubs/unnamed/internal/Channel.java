package unnamed.internal;

/** Bare stand-in for a kotlinx.coroutines flow internal (value read, internal collect); the app's Channel is kotlinx's own. */
public class Channel {
    public Object value() { return null; }
    public Object collectInternal(Object collector, int index, long offset, Object continuation) { return null; }
}
