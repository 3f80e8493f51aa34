/*
 * Resumption frame for the owner channel's collectInternal. invokeSuspend records the result, sets
 * the label's sign bit and re-enters collectInternal with itself.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.internal.Channel;
import unnamed.internal.Logger;

public final class ResultContinuation extends Continuation {
   public Object result;
   public int label;
   public final Channel owner;

   public ResultContinuation(Channel owner, Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      Object value = this.owner.collectInternal(null, 0, 0L, this);
      // The suspension marker passes through unchanged, and any other value is wrapped in a
      // Logger.
      if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return value;
      }
      return new Logger(value);
   }
}
