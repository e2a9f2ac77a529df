/*
 * Continuation for resumeLastRoom. When resumed, it stores the result and calls that method again,
 * passing itself.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendContinuation9 extends InterceptedContinuation {
   public Object result;
   public int label;
   public final RoomSyncManager manager;

   public SuspendContinuation9(RoomSyncManager manager, kotlin.coroutines.Continuation completion) {
       super(completion);
       this.manager = manager;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label before re-entering; the other bits of label are kept.
      this.label |= Integer.MIN_VALUE;
      Object value = this.manager.resumeLastRoom(this);
      // The suspended marker is passed through unchanged; any other value is wrapped in
      // SuccessResult.
      return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : new SuccessResult(value);
   }
}
