package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Same behavior as BooleanContinuation: it echoes the Boolean it was created with and never
 * suspends.
 */
public final class BooleanReturnContinuation extends ArityLambda implements Function2 {
    public boolean value;

    @Override
    public final Ul create(Object obj, Ul continuation) {
        BooleanReturnContinuation lambda = new BooleanReturnContinuation(2, continuation);
        lambda.value = ((Boolean) obj).booleanValue();
        return lambda;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A null argument fails during unboxing before any coroutine is created.
        boolean value = ((Boolean) obj).booleanValue();
        return ((BooleanReturnContinuation) create(Boolean.valueOf(value), (Ul) obj2)).invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean value = this.value;
        CoroutineSingletons2 coroutineSingletons2 = CoroutineSingletons2.COROUTINE_SUSPENDED;
        XC.U(obj);
        return Boolean.valueOf(value);
    }

    /**
     * The arity passed here must be 2 for the Function2 invoke path.
     */
    public BooleanReturnContinuation(int arity, Ul continuation) {
        super(arity, continuation);
    }
}
