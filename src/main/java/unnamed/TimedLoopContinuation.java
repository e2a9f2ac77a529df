/*
 * Continuation for withTimeoutOrNull: on resume it stores the result, sets the sign bit of label
 * and re-enters that call with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.TimeoutKt;

public final class TimedLoopContinuation extends InterceptedContinuation {
   public StateHolder coroutineRef;
   public Object result;
   public int label;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks this entry as a resume, separate from the step count held in the lower
      // bits.
      this.label |= 0x80000000;
      return TimeoutKt.withTimeoutOrNull(0L, null, this);
   }

   public TimedLoopContinuation(Continuation completion) {
      super(completion);
   }
}
