package unnamed;

/** Bare stand-in for Compose's FocusTargetNode. */
public class FocusTarget {
    public boolean attached;
    public ModifierNode modifierHead;
    public static Object findFocusTarget(Object node) { return null; }
    /**
     * Always Inactive here, unlike Compose's FocusTargetNode, which reports its current focus
     * state.
     */
    public FocusStatus getFocusState() { return FocusStatus.Inactive; }
    public void refreshFocusState() {}
}
