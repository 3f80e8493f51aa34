package unnamed;

/** Bare stand-in for AndroidX's SavedStateRegistryOwner. */
public interface SavedStateRegistryOwner {
    SavedStateRegistry getSavedStateRegistry();
}
