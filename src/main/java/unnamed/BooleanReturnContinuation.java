/*
 * Suspend lambda of arity two that returns the Boolean it was invoked with. create copies the
 * unboxed argument into a new instance, and invokeSuspend boxes it back as the result with no
 * suspension point in between.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class BooleanReturnContinuation extends ArityLambda implements Function2 {
    public boolean value;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BooleanReturnContinuation lambda = new BooleanReturnContinuation(2, continuation);
        lambda.value = ((Boolean) obj).booleanValue();
        return lambda;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        boolean value = ((Boolean) obj).booleanValue();
        return ((BooleanReturnContinuation) create(Boolean.valueOf(value), (Continuation) obj2)).invokeSuspend(KotlinUnit.INSTANCE);
    }

    /**
     * Only the stored value is returned; throwOnFailure first rethrows if the incoming result is a
     * failure.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        boolean value = this.value;
        CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        return Boolean.valueOf(value);
    }

    public BooleanReturnContinuation(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
