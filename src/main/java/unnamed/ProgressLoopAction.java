/*
 * Coroutine body that makes one call to MessagesScreenKt.loadNextPage with a fixed set of captured
 * Compose states, a Context and a CoroutineScope. create copies those captures onto a new instance
 * bound to the given continuation, and invoke runs that copy at once. invokeSuspend makes the call
 * with no suspension point, so the whole body finishes synchronously.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

public final class ProgressLoopAction extends ArityLambda implements Function2 {
    public final CoroutineScope viewModel;
    public final MutableState statusState;
    public final MutableIntState indexState;
    public final MutableLongState progressState;
    public final MutableIntState modeState;
    public final MutableIntState sizeState;
    public final MutableState errorState;
    public final Context context;
    public final MutableState flagState;
    public final MutableState loadingState;

    /**
     * The three MutableIntState arguments become indexState, modeState and sizeState, and the four
     * MutableState arguments become statusState, errorState, flagState and loadingState, in that
     * order; super receives arity 2.
     */
    public ProgressLoopAction(Continuation continuation, CoroutineScope coroutineScopeProvider, Context context, MutableIntState mutableIntState, MutableIntState mutableIntState2, MutableIntState mutableIntState3, MutableLongState mutableLongState, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        super(2, continuation);
        this.viewModel = coroutineScopeProvider;
        this.context = context;
        this.indexState = mutableIntState;
        this.modeState = mutableIntState2;
        this.sizeState = mutableIntState3;
        this.progressState = mutableLongState;
        this.statusState = mutableState;
        this.errorState = mutableState2;
        this.flagState = mutableState3;
        this.loadingState = mutableState4;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CoroutineScope coroutineScopeProvider = this.viewModel;
        Context context = this.context;
        MutableIntState mutableIntState = this.indexState;
        return new ProgressLoopAction(continuation, coroutineScopeProvider, context, mutableIntState, this.modeState, this.sizeState, this.progressState, this.statusState, this.errorState, this.flagState, this.loadingState);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance, so invoke never runs this object itself; the result
        // of invokeSuspend is discarded and Unit is returned.
        ProgressLoopAction action = (ProgressLoopAction) create((CoroutineScope) obj, (Continuation) obj2);
        KotlinUnit unit = KotlinUnit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the coroutine was resumed with a failure result, before loadNextPage is
        // reached.
        ResultKt.throwOnFailure(obj);
        MutableState mutableState = this.flagState;
        MutableState loadingState = this.loadingState;
        MessagesScreenKt.loadNextPage(this.viewModel, this.context, this.indexState, this.modeState, this.sizeState, this.progressState, this.statusState, this.errorState, mutableState, loadingState);
        return KotlinUnit.INSTANCE;
    }
}
