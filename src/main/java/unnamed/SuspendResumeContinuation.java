/*
 * Continuation state for DiscoverRepo.loadAllDays: resuming stores the result, sets the top bit of
 * label and calls loadAllDays(false, this) again, passing itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendResumeContinuation extends InterceptedContinuation {
   public Object spilled;
   public Object result;
   public int label;
   public final DiscoverRepo repo;

   public SuspendResumeContinuation(DiscoverRepo repo, InterceptedContinuation completion) {
      super(completion);
      this.repo = repo;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.repo.loadAllDays(false, this);
   }
}
