package unnamed;

import kotlin.collections.CollectionsKt;

/** Stand-in for kotlin's collectionSizeOrDefault under its short name. */
public class rz {
    public static int o0(Iterable iterable) { return CollectionsKt.collectionSizeOrDefault(iterable, 10); }
}
