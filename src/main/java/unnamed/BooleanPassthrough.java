/*
 * Wraps a Boolean as a two-argument coroutine lambda that hands the same Boolean straight back.
 * invoke makes a fresh instance through create, which stores the argument in value, and then runs
 * invokeSuspend on it at once, so the call never suspends.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class BooleanPassthrough extends ArityLambda implements Function2 {
    public boolean value;

    public BooleanPassthrough(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BooleanPassthrough lambda = new BooleanPassthrough(2, continuation);
        lambda.value = ((Boolean) obj).booleanValue();
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ((Boolean) obj).booleanValue();
        return ((BooleanPassthrough) create((Boolean) obj, (Continuation) continuation)).invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean bool = this.value;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result is a failure; otherwise the stored flag comes back boxed,
        // so true gives Boolean.TRUE.
        ResultKt.throwOnFailure(obj);
        return Boolean.valueOf(bool);
    }
}
