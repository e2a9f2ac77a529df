/*
 * Two-argument suspend lambda that pairs its first argument with false and finishes without
 * suspending.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class ValueCollector extends ArityLambda
        implements Function2 {
   public Object value;

   /**
    * Each call makes a fresh instance holding its own value, so separate invocations share no
    * state.
    */
   public final Continuation create(Object value, Continuation continuation) {
      ValueCollector collector = new ValueCollector(2, continuation);
      collector.value = value;
      return (Continuation)collector;
   }

   public final Object invoke(Object value, Object continuation) {
      // Builds a new instance for the value and runs its body at once with Unit as the incoming
      // result.
      return ((ValueCollector)this.create(value, (Continuation)continuation)).invokeSuspend(KotlinUnit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      Object hiddenRange = this.value;
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // If the incoming result is a failure, its exception is rethrown here before any pair is
      // built.
      ResultKt.throwOnFailure(result);
      return new Pair2(hiddenRange, Boolean.FALSE);
   }

   public ValueCollector(int arity, Continuation continuation) {
      super(arity, continuation);
   }
}
