/*
 * Suspend block for a coroutine launched around a MutableState flag. It never suspends, so its
 * whole body runs inside invokeSuspend. create makes a fresh instance around the same state for
 * each launch, and invoke builds one, runs it at once and returns the unit instance.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

// Resets [flagState] to false if it is set.
public final class ResetFlagEffect3 extends ArityLambda implements Function2 {
   public final MutableState $flagState;

   public ResetFlagEffect3(MutableState flagState, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.$flagState = flagState;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      return new ResetFlagEffect3(this.$flagState, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      ResetFlagEffect3 effect = (ResetFlagEffect3)this.create((kotlinx.coroutines.CoroutineScope)p1, (kotlin.coroutines.Continuation)p2);
      KotlinUnit unit = KotlinUnit.INSTANCE;
      effect.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed result is rethrown before the body runs.
      ResultKt.throwOnFailure($result);
      float[] speeds = PlayerScreenKt.PLAYBACK_SPEEDS;
      MutableState flagState = this.$flagState;
      // The state is written only when it is true, so a flag that is already false is not written
      // again.
      if ((Boolean)flagState.getValue()) {
         flagState.setValue(Boolean.FALSE);
      }

      return KotlinUnit.INSTANCE;
   }
}
