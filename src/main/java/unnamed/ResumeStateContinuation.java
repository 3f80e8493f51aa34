/*
 * Saves the label and locals of a suspended SuspendFunctionBody.run call; invokeSuspend records
 * the resumed result, sets the sign bit of labelState, and calls run again with this object.
 */
package unnamed;

// Continuation for the SuspendFunctionBody coroutine.
public final class ResumeStateContinuation extends ContinuationBase {

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.run(null, null, this);
    }

    public final SuspendFunctionBody owner;

    public int labelState;
    public ComposeStateHolder firstState;
    public ClickHandler secondState;
    public float progress;
    public Object result;

    public ResumeStateContinuation(SuspendFunctionBody functionBody, ContinuationBase owner) {
        super(owner);
        this.owner = functionBody;
    }

}
