/*
 * Suspending two-argument lambda that hands back its Boolean argument, boxed again, and never
 * suspends. invoke unboxes the argument, builds a new instance holding it through create and runs
 * invokeSuspend on it straight away.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class BooleanContinuation extends ArityLambda implements Function2 {
    public boolean value;

    /**
     * Each call yields a new instance, so the stored value belongs to one run; a null or
     * non-Boolean argument fails the cast.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BooleanContinuation lambda = new BooleanContinuation(2, continuation);
        lambda.value = ((Boolean) obj).booleanValue();
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean value = ((Boolean) obj).booleanValue();
        return ((BooleanContinuation) create(Boolean.valueOf(value), (Continuation) obj2)).invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean value = this.value;
        CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        return Boolean.valueOf(value);
    }

    public BooleanContinuation(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
