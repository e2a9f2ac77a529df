/*
 * Wraps a plain Function0 as a coroutine body so it can be launched in a scope. Invoking it runs
 * the block once on the current thread and yields Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

public final class InvokeBlockCoroutine extends ArityLambda implements Function2 {
    public final Function0 $block;

    public InvokeBlockCoroutine(Function0 block, Continuation completion) {
        super(2, completion);
        this.$block = block;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The scope value is discarded; only the block carries over to the new instance.
        return new InvokeBlockCoroutine(this.$block, completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        InvokeBlockCoroutine coroutine = (InvokeBlockCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        // The result of invokeSuspend is dropped and Unit is returned, so the block's own return
        // value never reaches the caller.
        coroutine.invokeSuspend(KotlinUnit.INSTANCE);
        return KotlinUnit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object obj = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // Exceptions thrown by the block propagate out of invokeSuspend unchanged.
        this.$block.invoke();
        return KotlinUnit.INSTANCE;
    }
}
