package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;

/** Stand-in for the kotlin.collections array helpers (filterNotNull) the decompiled Java calls. */
public final class ArrayUtils {

    private ArrayUtils() {
    }

    public static List filterNotNull(Object[] items) {
        return ArraysKt.filterNotNull(items);
    }
}
