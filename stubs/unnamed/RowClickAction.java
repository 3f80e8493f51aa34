package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for the menu item's click (kind 0): runs onClick while the item is enabled. */
public class RowClickAction implements Function0 {
    final Function0 onClick;
    final boolean enabled;

    public RowClickAction(int kind, Function0 onClick, boolean enabled) {
        this.onClick = onClick;
        this.enabled = enabled;
    }

    public Object invoke() { return enabled ? onClick.invoke() : null; }
}
