/*
 * Holds the state of a suspended call. invokeSuspend stores the resumed result, sets the label's
 * sign bit and hands itself back to the owner's resume.
 */
package unnamed;

public final class EmContinuation extends Continuation {
   public int savedInt;
   public Object result;
   public int label;
   public final ContinuationOwner owner;

   public EmContinuation(ContinuationOwner owner, Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.resume(this);
   }
}
