package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Bare stand-in for Compose's clickable modifier element. */
public class ClickableAction implements vk1 {
    /**
     * Drops onClick and enabled, which Compose's clickable element keeps.
     */
    public ClickableAction(ContinuationMarker onClick, boolean enabled) {}
    public Object a(Function2<Object, Object, Object> operation, Object initial) { return null; }
    public boolean b(Function1<Object, Object> predicate) { return false; }
    public vk1 c(vk1 other) { return null; }
}
