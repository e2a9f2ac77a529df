/*
 * A coroutine body that empties SharedCache.cache. invoke builds a fresh instance through create
 * and runs invokeSuspend once with Unit. The body never suspends, so the cache is cleared
 * synchronously and Unit is returned at once.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class ClearCacheSuspendLambda extends ArityLambda implements Function2 {
  public ClearCacheSuspendLambda(int arity, Continuation continuation) {
    super(arity, continuation);
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    // The scope argument is ignored; arity 2 matches the two arguments of Function2.
    return new ClearCacheSuspendLambda(2, continuation);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    ClearCacheSuspendLambda clearCacheSuspendLambda = (ClearCacheSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2);
    KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
    clearCacheSuspendLambda.invokeSuspend(kotlinUnit);
    return kotlinUnit;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    // A failed resume value is rethrown here, before the cache is touched.
    ResultKt.throwOnFailure(obj);
    SharedCache.cache.clear();
    return KotlinUnit.INSTANCE;
  }
}
