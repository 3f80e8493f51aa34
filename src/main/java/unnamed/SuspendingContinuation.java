/*
 * Continuation frame for a suspending call. On resumption it stores the result, ORs the sign bit
 * into state while keeping the other bits, and passes itself to the owner's dispatch. It then
 * reports COROUTINE_SUSPENDED to its caller.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendingContinuation extends ContinuationBase {

    public Object result;

    public int label;

    public final Owner continuation;
    public int state;

    public SuspendingContinuation(Owner continuation, ContinuationBase continuationBase) {
        super(continuationBase);
        this.continuation = continuation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        this.continuation.dispatch(this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
