/*
 * Suspension record for BatchOperation.execute. It keeps the label, the resume result and the
 * values saved across a suspension, and on resume it calls execute again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FmContinuation extends ContinuationImpl {
    public final BatchOperation owner;
    public int label;
    public Object result;
    public Object[] spilledArgs;
    public int savedIndex;
    public int savedCount;
    public SpilledState spilledState;

    public FmContinuation(BatchOperation owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sets the sign bit of label and leaves its other bits as they were, then calls execute
        // again with a null first argument.
        label |= Integer.MIN_VALUE;
        return owner.execute(null, this);
    }
}
