/*
 * Coroutine effect that raises a Compose integer state by one when the player's realtime state
 * reports a currently visible barrage item, and otherwise leaves it unchanged. Each run is a fresh
 * copy made by create and finishes without suspending, so one launch raises the counter by at most
 * one.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class CounterIncrementEffect extends ArityLambda implements Function2 {
    public final PlayerState3 playerState;
    public final MutableIntState counter;

    public CounterIncrementEffect(PlayerState3 playerState, MutableIntState counter, Continuation continuation) {
        super(2, continuation);
        this.playerState = playerState;
        this.counter = counter;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CounterIncrementEffect(this.playerState, this.counter, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((CounterIncrementEffect) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Only a non-null result counts; null skips the increment.
        if (this.playerState.realtime.currentBarrageVisible() != null) {
            TextStyle textStyle = PlayerVideoLayerKt.tabularNumStyle;
            // Writing the state notifies Compose, so readers of counter recompose with the new
            // value.
            this.counter.setIntValue(this.counter.getIntValue() + 1);
        }
        return Unit.INSTANCE;
    }
}
