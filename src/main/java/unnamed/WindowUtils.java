/*
 * Holds a shared atomic counter starting at zero and a helper adding a click action to a modifier.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class WindowUtils {
    public static final AtomicInteger idCounter = new AtomicInteger(0);

    public static final vk1 withClickable(vk1 modifier, boolean enable, ContinuationMarker onClick) {
        return modifier.c(new ClickableAction(onClick, enable));
    }
}
