package unnamed;

/** Bare stand-in for AndroidX's NavigationEventDispatcherOwner. */
public interface NavigationEventDispatcherOwner {
    NavigationEventDispatcher getNavigationEventDispatcher();
}
