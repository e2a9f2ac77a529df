/*
 * Coroutine body that runs a captured no-argument function once. create makes a new instance that
 * shares the same function for each continuation. invoke runs the body directly and returns Unit.
 * invokeSuspend rethrows a failed resume value before calling the function.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class DeferredRunner extends ArityLambda implements Function2 {
    public final Function0 action;

    public DeferredRunner(Function0 function0, Continuation continuation) {
        super(2, continuation);
        this.action = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeferredRunner(this.action, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DeferredRunner runner = (DeferredRunner) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend always returns Unit, so dropping its value here loses nothing.
        runner.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
