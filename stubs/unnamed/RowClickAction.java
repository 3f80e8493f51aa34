package unnamed;

/** Stand-in for the menu item's click (kind 0): runs onClick while the item is enabled. */
public class RowClickAction implements cr0 {
    final cr0 onClick;
    final boolean enabled;

    public RowClickAction(int kind, cr0 onClick, boolean enabled) {
        this.onClick = onClick;
        this.enabled = enabled;
    }

    public Object invoke() { return enabled ? onClick.invoke() : null; }
}
