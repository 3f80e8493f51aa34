package unnamed;

/** Bare stand-in for AndroidX's LifecycleRegistry. */
public class LifecycleRegistry {
    public LifecycleRegistry(LifecycleOwner owner, boolean enforceMainThread) {}
    public void handleLifecycleEvent(LifecycleEvent event) {}
}
