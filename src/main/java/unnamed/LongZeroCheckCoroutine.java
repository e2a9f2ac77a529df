/*
 * Suspend lambda that reports whether a long argument equals zero. It returns a boxed Boolean
 * without ever suspending.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class LongZeroCheckCoroutine extends ArityLambda implements Function2 {
    public long value;

    public LongZeroCheckCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object input, Continuation continuation) {
        LongZeroCheckCoroutine longZeroCheckCoroutine = new LongZeroCheckCoroutine(2, continuation);
        // The input must be a Number and is narrowed to a long, so a Double of 0.5 becomes 0 and
        // the check returns true.
        longZeroCheckCoroutine.value = ((Number) input).longValue();
        return longZeroCheckCoroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object input, Object continuation) {
        // Boxes the argument as a Long, copies it into a fresh instance through create, and runs
        // that copy's body immediately.
        return ((LongZeroCheckCoroutine) create(Long.valueOf(((Number) input).longValue()), (Continuation) continuation)).invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        long current = this.value;
        CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before the comparison is made.
        ResultKt.throwOnFailure(result);
        return Boolean.valueOf(current == 0);
    }
}
