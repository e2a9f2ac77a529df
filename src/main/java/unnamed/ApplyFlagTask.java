/*
 * Coroutine body that, when the captured player is an MpvEngine, passes the captured flag to its
 * applyOptions; any other player is left unchanged. create copies both captured values into a new
 * instance bound to the given continuation, and invoke runs that copy's body at once with the unit
 * value, never suspending.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class ApplyFlagTask extends ArityLambda implements Function2 {
   public final VideoPlayer player;
   public final boolean value;

   public ApplyFlagTask(VideoPlayer player, boolean value, kotlin.coroutines.Continuation continuation) {
      super(2, continuation);
      this.player = player;
      this.value = value;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if the coroutine was resumed with a failure.
      ResultKt.throwOnFailure(result);
      VideoPlayer player = this.player;
      if (player instanceof MpvEngine) {
         ((MpvEngine) player).applyOptions(this.value);
      }

      return KotlinUnit.INSTANCE;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
      return new ApplyFlagTask(this.player, this.value, continuation);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      ApplyFlagTask task = (ApplyFlagTask) this.create((kotlinx.coroutines.CoroutineScope) p1, (kotlin.coroutines.Continuation) p2);
      KotlinUnit unit = KotlinUnit.INSTANCE;
      task.invokeSuspend(unit);
      return unit;
   }
}
