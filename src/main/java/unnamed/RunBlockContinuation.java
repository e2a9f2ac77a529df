/*
 * Arity-two suspend lambda that runs a captured Function0 once inside a coroutine and finishes
 * with Unit. invoke creates a fresh copy for the given continuation and runs it immediately. The
 * block's own return value is discarded.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class RunBlockContinuation extends ArityLambda implements Function2 {
    public final Function0 block;

    public RunBlockContinuation(Function0 block, Continuation continuation) {
        super(2, continuation);
        this.block = block;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each start gets a new instance sharing the same block. The value argument is ignored.
        return new RunBlockContinuation(this.block, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        RunBlockContinuation runBlockContinuation = (RunBlockContinuation) create((CoroutineScope) scope, (Continuation) continuation);
        KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        // The result of invokeSuspend is not read and Unit is returned directly. This matches what
        // the body returns, since it never suspends.
        runBlockContinuation.invokeSuspend(kotlinUnit);
        return kotlinUnit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, so the block does not run in that case.
        ResultKt.throwOnFailure(result);
        // Any exception from the block propagates out through invokeSuspend and invoke.
        this.block.invoke();
        return KotlinUnit.INSTANCE;
    }
}
