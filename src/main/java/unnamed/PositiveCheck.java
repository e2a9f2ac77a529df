/*
 * Suspend lambda that takes an int and answers whether it is greater than zero. invoke unboxes the
 * number and builds a fresh instance holding it through create. It then runs that instance's
 * invokeSuspend at once with Unit, so a Boolean comes back without suspending: 3 gives true, while
 * 0 and -2 give false.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class PositiveCheck extends ArityLambda implements Function2 {
    public int value;

    public PositiveCheck(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int value = this.value;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the incoming result is a failure; the Unit passed by invoke never is one.
        ResultKt.throwOnFailure(result);
        return Boolean.valueOf(value > 0);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        PositiveCheck check = new PositiveCheck(2, completion);
        check.value = ((Number) value).intValue();
        return check;
    }

    @Override
    public final Object invoke(Object count, Object continuation) {
        int intValue = ((Number) count).intValue();
        Continuation completion = (Continuation) continuation;
        return ((PositiveCheck) create(Integer.valueOf(intValue), completion)).invokeSuspend(KotlinUnit.INSTANCE);
    }
}
