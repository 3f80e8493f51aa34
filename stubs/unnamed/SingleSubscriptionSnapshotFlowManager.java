package unnamed;

/** Bare stand-in for Compose's SingleSubscriptionSnapshotFlowManager. */
public class SingleSubscriptionSnapshotFlowManager {
    public ResourceReleaser subscription;
    public WatchSet workingWatchSet;
    public Object workingSoleWatchedObject;
}
