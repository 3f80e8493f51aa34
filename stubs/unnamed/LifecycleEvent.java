package unnamed;

/** Bare stand-in for AndroidX's Lifecycle.Event. */
public enum LifecycleEvent { ON_CREATE, ON_RESUME, ON_DESTROY }
