/*
 * Suspend frame built from a continuation and a context, whose childCancelled answers false for
 * every cause.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;

public final class NoRecoveryScope extends SuspendFrame {
   public NoRecoveryScope(Continuation continuation, CoroutineContext context) {
      super(continuation, context);
   }

   @Override
   public final boolean childCancelled(Throwable cause) {
      return false;
   }
}
