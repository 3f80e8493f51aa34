package unnamed;

import kotlin.ResultKt;

/** Stand-in for kotlin's Result.throwOnFailure as the code calls it. */
public final class ResultChecks {
    public static void throwIfFailure(Object result) { ResultKt.throwOnFailure(result); }
}
