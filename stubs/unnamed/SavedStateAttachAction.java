package unnamed;

/** Bare stand-in for the attach action of AndroidX's SavedStateRegistryImpl. */
public class SavedStateAttachAction {
    public SavedStateAttachAction(int kind, Object owner) {}
}
