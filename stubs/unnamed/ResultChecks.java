package unnamed;

import kotlin.ResultKt;

/** Stand-in for kotlin's Result.throwOnFailure as the decompiled Java calls it. */
public final class ResultChecks {
    public static void throwIfFailure(Object result) { ResultKt.throwOnFailure(result); }
}
