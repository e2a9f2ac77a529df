/*
 * Suspend predicate that reports whether an integer is greater than zero. invoke unboxes the
 * number, create stores it in a fresh instance, and invokeSuspend returns the comparison as a
 * boxed Boolean without suspending; zero and negative values give false.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PositiveIntCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public int value;

    public PositiveIntCheck(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PositiveIntCheck check = new PositiveIntCheck(2, continuation);
        // The argument must be a Number, or a ClassCastException is raised. Fractions are
        // truncated by intValue, so 0.5 becomes 0 and tests false.
        check.value = ((Number) obj).intValue();
        return check;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        int intValue = ((Number) obj).intValue();
        Continuation ul = (Continuation) continuation;
        return ((PositiveIntCheck) create(Integer.valueOf(intValue), ul)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int value = this.value;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        return value > 0;
    }
}
