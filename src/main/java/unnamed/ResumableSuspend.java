/*
 * Continuation object for RoomSyncManager.syncPlayback. When resumed, it stores the incoming
 * result, marks label, and calls syncPlayback again with itself so that the suspended call can
 * continue.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ResumableSuspend extends InterceptedContinuation {
   public Object result;
   public int label;
   public final RoomSyncManager source;

   public ResumableSuspend(RoomSyncManager source, InterceptedContinuation completion) {
      super(completion);
      this.source = source;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label, leaving the lower bits that record the resume point untouched.
      this.label |= Integer.MIN_VALUE;
      // Passes null, zero or false for every argument, with this object as the continuation.
      Object outcome = this.source.syncPlayback(null, 0, null, 0L, false, null, null, this);
      // The suspension marker is returned unchanged so the caller keeps waiting; any other outcome
      // is wrapped in a SuccessResult.
      return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new SuccessResult(outcome);
   }
}
