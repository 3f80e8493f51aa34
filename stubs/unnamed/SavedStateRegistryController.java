package unnamed;

import android.os.Bundle;

/** Bare stand-in for AndroidX's SavedStateRegistryController. */
public class SavedStateRegistryController {
    public Object registry;
    public SavedStateRegistryController(SavedStateRegistryImpl impl, int mask) {}
    /**
     * Restores nothing here, unlike AndroidX's controller.
     */
    public void performRestore(Bundle state) {}
    public void performSave(Bundle state) {}
}
