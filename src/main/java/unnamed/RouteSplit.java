package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Which apps the tunnel takes (allowed) or leaves out (disallowed), with a warning to log. Mask
 * bit 1 leaves allowed empty, bit 2 disallowed empty, bit 4 the warning null.
 */
public final class RouteSplit {
    public final List allowed;
    public final List disallowed;
    public final String warning;

    public RouteSplit(List allowed, List disallowed, int mask) {
        this.allowed = (mask & 1) != 0 ? CollectionsKt.emptyList() : allowed;
        this.disallowed = (mask & 2) != 0 ? CollectionsKt.emptyList() : disallowed;
        this.warning = (mask & 4) != 0 ? null : "режим «только выбранные», но приложения не выбраны — через VPN идут все, кроме этого";
    }
}
