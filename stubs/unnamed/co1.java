package unnamed;

import java.util.Collection;
import kotlin.jvm.internal.CollectionToArray;

/** Stand-in for kotlin's collection toArray helpers as the decompiled code names them. */
public class co1 {
    public static Object[] M(Collection collection) { return CollectionToArray.toArray(collection); }
    public static Object[] N(Collection collection, Object[] array) { return CollectionToArray.toArray(collection, array); }
}
