package unnamed;

/** Bare stand-in for the empty scatter set. */
public final class EmptyWatchSets {
    public static final WatchSet EMPTY = new WatchSet();
}
