/*
 * Suspend lambda that resets two Compose states: each run sets loadingState to false and
 * itemsState to an empty set. invoke builds a fresh instance through create, bound to the given
 * continuation, and runs its body at once; nothing suspends, so the reset completes inside the
 * call.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.collections.EmptySet;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class ClearLoadingStateTask extends ArityLambda implements Function2 {
    public final MutableState loadingState;
    public final MutableState itemsState;

    public ClearLoadingStateTask(MutableState mutableState, MutableState mutableState2, Continuation continuation) {
        super(2, continuation);
        this.loadingState = mutableState;
        this.itemsState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create copies both state references into a new instance, so each invocation gets its own
        // continuation.
        ClearLoadingStateTask clearLoadingStateTask = (ClearLoadingStateTask) create((CoroutineScope) obj, (Continuation) obj2);
        KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        clearLoadingStateTask.invokeSuspend(kotlinUnit);
        return kotlinUnit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearLoadingStateTask(this.loadingState, this.itemsState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown here, before either state changes.
        ResultKt.throwOnFailure(obj);
        this.loadingState.setValue(Boolean.FALSE);
        this.itemsState.setValue(EmptySet.INSTANCE);
        return KotlinUnit.INSTANCE;
    }
}
