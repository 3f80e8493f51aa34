package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Stand-in for kotlin's Intrinsics as the decompiled code names it. */
public final class j51 {
    public static boolean l(Object a, Object b) { return Intrinsics.areEqual(a, b); }
}
