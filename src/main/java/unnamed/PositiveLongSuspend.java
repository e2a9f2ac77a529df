/*
 * Suspend lambda that reports whether its long argument is greater than zero. Each invoke builds a
 * fresh instance through create, stores the number in value, and runs invokeSuspend directly,
 * which returns a Boolean without ever suspending.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class PositiveLongSuspend extends ArityLambda implements Function2 {
 /**
  * Set by create before invokeSuspend reads it, so each instance checks exactly one number.
  */
 public long value;

 @Override
 public final Continuation create(Object value, Continuation continuation) {
  // Arity 2 matches invoke's two parameters: the number and the continuation.
  PositiveLongSuspend created = new PositiveLongSuspend(2, continuation);
  long number = ((Number) value).longValue();
  created.value = number;
  return created;
 }

 @Override
 public final Object invoke(Object p1, Object p2) {
  long number = ((Number) p1).longValue();
  Continuation continuation = (Continuation) p2;
  return ((PositiveLongSuspend) create(Long.valueOf(number), continuation)).invokeSuspend(KotlinUnit.INSTANCE);
 }

 @Override
 public final Object invokeSuspend(Object result) {
  long positiveLong = this.value;
  CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
  ResultKt.throwOnFailure(result);
  // For example, 5 gives true, while 0 and -3 give false.
  return positiveLong > 0L;
 }

 public PositiveLongSuspend(int arity, Continuation completion) {
  super(arity, completion);
 }
}
