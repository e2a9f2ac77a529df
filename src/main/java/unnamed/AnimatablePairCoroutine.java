/*
 * Starts two animations side by side from one coroutine scope. invoke builds a fresh copy through
 * create, which records the scope, and runs its body once; the body launches one child coroutine
 * per Animatable and returns without waiting for either.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class AnimatablePairCoroutine extends ArityLambda implements Function2 {
   /**
    * Receiver set by create; invokeSuspend casts it to CoroutineScope.
    */
   public Object scope;
   public final Animatable firstAnimatable;
   public final Animatable secondAnimatable;

   public AnimatablePairCoroutine(Animatable firstAnimatable, Animatable secondAnimatable, Continuation completion) {
      super(2, completion);
      this.firstAnimatable = firstAnimatable;
      this.secondAnimatable = secondAnimatable;
   }

   @Override
   public final Continuation create(Object scope, Continuation completion) {
      AnimatablePairCoroutine coroutine = new AnimatablePairCoroutine(this.firstAnimatable, this.secondAnimatable, completion);
      coroutine.scope = scope;
      return coroutine;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // The first argument must be a CoroutineScope and the second a Continuation, or the casts
      // throw ClassCastException.
      AnimatablePairCoroutine coroutine = (AnimatablePairCoroutine)this.create((CoroutineScope)p1, (Continuation)p2);
      KotlinUnit unit = KotlinUnit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineScope coroutineScope = (CoroutineScope)this.scope;
      // Rethrows if the resume value carries a failure, before any child is launched.
      ResultKt.throwOnFailure(result);
      BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FirstAnimationCoroutine(this.firstAnimatable, null));
      // Launched right after the first, with the same empty context and default start, so both
      // animations run concurrently.
      BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FadeAnimationCoroutine(this.secondAnimatable, null));
      return KotlinUnit.INSTANCE;
   }
}
