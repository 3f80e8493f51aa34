package unnamed;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

/** Stand-in for kotlinx.coroutines' SupervisorJob() as the decompiled Java calls it. */
public final class Jobs {

    private Jobs() {
    }

    public static CompletableJob newParentJob() {
        return SupervisorKt.SupervisorJob(null);
    }
}
