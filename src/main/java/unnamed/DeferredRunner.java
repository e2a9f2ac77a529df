package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that runs one action once and finishes; it never suspends.
 */
public final class DeferredRunner extends ArityLambda implements Function2 {
    public final Function0 action;

    public DeferredRunner(Function0 function0, CoroutineContinuation continuation) {
        super(2, continuation);
        this.action = function0;
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation continuation) {
        return new DeferredRunner(this.action, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The action runs synchronously inside invoke, so Unit is returned only after it
        // completes.
        DeferredRunner runner = (DeferredRunner) create((CoroutineScopeProvider) obj, (CoroutineContinuation) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        runner.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSuspendState coroutineSingletons = CoroutineSuspendState.COROUTINE_SUSPENDED;
        RuntimeChecks.throwOnFailure(obj);
        this.action.invoke();
        return UnitValue.INSTANCE;
    }
}
