package unnamed;

/** Bare stand-in for Compose's SnapshotStateObserver (the camera observer is {@link unnamed.internal.StateObserver}). */
public class StateObserver {
    public final Object lock = new Object();
    public ObservedScopeMap currentMap;
}
