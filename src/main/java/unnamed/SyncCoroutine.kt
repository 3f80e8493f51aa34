/*
 * Handles one pointer gesture in one of two modes, chosen by the constructor's kind value. Kind 0
 * waits for an initial down event and hands it, with its dependencies, to ye0.g. Kind 1 starts a
 * reset job, may run a press handler, then waits for an up event and reports the tap position. The
 * untyped fields are cast back to each mode's types inside run.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart

class SyncCoroutine private constructor(
    val kind: Int,
    val dep0: Any?,
    val scopeArg: Any?,
    val ctorDep: Any?,
    val dep2: Any?,
    val dep3: Any?
) {
    constructor(dep0: w2, scopeArg: xm, ctorDep: r9, dep2: jg1, dep3: y) : this(0, dep0, scopeArg, ctorDep, dep2, dep3)

    constructor(scope: CoroutineScope, onPress: zv2, onTap: nb, pressScope: b22) : this(1, null, scope, onPress, onTap, pressScope)

    suspend fun run(pointerScope: ws2) {
        if (kind == 0) {
            val down = yt2.a(pointerScope, false, s02.Initial) as y02
            ye0.g(pointerScope, down, dep0 as w2, scopeArg as xm, ctorDep as r9, dep2 as jg1, dep3 as y)
            return
        }

        val coroutineScope = scopeArg as CoroutineScope
        val pressScope = dep3 as b22
        // Started UNDISPATCHED, so it begins running in the caller's thread before the down event
        // is awaited. Each later yt2.f call receives this job.
        val resetJob = co1.E(coroutineScope, null, CoroutineStart.UNDISPATCHED, st2(pressScope, null, 0), 1)
        val down = yt2.b(pointerScope, 3) as y02
        down.a()
        val onPress = ctorDep as zv2
        // The press handler is skipped when it is the same instance as yt2.a.
        if (onPress !== yt2.a) {
            yt2.f(coroutineScope, resetJob, dh2(onPress, pressScope, down, null))
        }
        // A null result runs the block built with flag 0 and skips onTap. Otherwise the event is
        // consumed, the flag-1 block runs, and the tap position is reported.
        val up = yt2.i(pointerScope, s02.Main) as y02?
        if (up == null) {
            yt2.f(coroutineScope, resetJob, rt2(pressScope, null, 0))
        } else {
            up.a()
            yt2.f(coroutineScope, resetJob, rt2(pressScope, null, 1))
            val onTap = dep2 as nb
            val position = up.c
            onTap.i(sq1(position))
        }
    }

}
