package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Suspend lambda that returns its Boolean argument unchanged; create copies the argument into
 * value for each call.
 */
public final class BooleanContinuation extends ArityLambda implements Function2 {
    public boolean value;

    @Override
    public final Ul create(Object obj, Ul continuation) {
        BooleanContinuation lambda = new BooleanContinuation(2, continuation);
        lambda.value = ((Boolean) obj).booleanValue();
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unboxed and boxed again so that create receives a Boolean; a null argument throws here.
        boolean value = ((Boolean) obj).booleanValue();
        return ((BooleanContinuation) create(Boolean.valueOf(value), (Ul) obj2)).invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean value = this.value;
        CoroutineSingletons2 coroutineSingletons2 = CoroutineSingletons2.COROUTINE_SUSPENDED;
        XC.U(obj);
        return Boolean.valueOf(value);
    }

    /**
     * Arity 2 matches Function2's two arguments, the value and the continuation.
     */
    public BooleanContinuation(int arity, Ul continuation) {
        super(arity, continuation);
    }
}
