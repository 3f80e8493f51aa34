/*
 * Suspension record for EmitOperation.emit. It keeps the label, the resume result and one saved
 * value, and on resume it calls emit again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateMachineContinuation extends ContinuationImpl {
    public final EmitOperation owner;
    public int label;
    public Object result;
    public Object savedState;

    public StateMachineContinuation(EmitOperation owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sets the sign bit of label and leaves its other bits as they were, before emit is called
        // with a null first argument.
        label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
