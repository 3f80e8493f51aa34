package unnamed;

/** Bare stand-in for AndroidX's SavedStateRegistryImpl. */
public class SavedStateRegistryImpl {
    public SavedStateRegistryImpl(SavedStateRegistryOwner owner, SavedStateAttachAction onAttach) {}
}
