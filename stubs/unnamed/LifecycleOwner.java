package unnamed;

/** Bare stand-in for AndroidX's LifecycleOwner. */
public interface LifecycleOwner {
    LifecycleRegistry getLifecycle();
}
