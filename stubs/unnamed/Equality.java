package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

/** Stand-in for the Kotlin helper class: areEqual / equal hand on to Intrinsics.areEqual. */
public class Equality {

    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static boolean equal(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static CoroutineContext plus(CoroutineContext a, CoroutineContext b) {
        return a.plus(b);
    }

    public static ZeroValue valueOf(int value) {
        return null;
    }

    public static String blendModeName(int mode) {
        return null;
    }
}
