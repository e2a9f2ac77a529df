/*
 * Coroutine body that sets three Compose boolean states to false: a loading state, the holder's
 * isPlaying state and a flag state. invoke builds a fresh instance through create, runs it at once
 * and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;

public final class ResetStatesCoroutine extends ArityLambda implements Function2 {
    public final MutableState loadingState;
    public final MutableState flagState;
    public final PlayerState2 holder;

    public ResetStatesCoroutine(PlayerState2 playerState2, MutableState mutableState, MutableState mutableState2, Continuation continuation) {
        // Arity 2 matches the scope-plus-continuation shape that Function2 invoke receives.
        super(2, continuation);
        this.holder = playerState2;
        this.loadingState = mutableState;
        this.flagState = mutableState2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MutableState mutableState = this.loadingState;
        MutableState mutableState2 = this.flagState;
        return new ResetStatesCoroutine(this.holder, mutableState, mutableState2, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ResetStatesCoroutine resetStatesCoroutine = (ResetStatesCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is discarded; invoke returns Unit regardless.
        resetStatesCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        float[] speeds = PlayerScreenKt.PLAYBACK_SPEEDS;
        Boolean bool = Boolean.FALSE;
        // One shared Boolean.FALSE is written to all three states in the order loading, playing,
        // flag, with no suspension point between the writes.
        this.loadingState.setValue(bool);
        this.holder.isPlaying.setValue(bool);
        this.flagState.setValue(bool);
        return Unit.INSTANCE;
    }
}
