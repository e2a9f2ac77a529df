/*
 * Coroutine body used as a Compose effect. On each run, it sets flagState to false when
 * conditionState holds false, and never suspends.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class ResetFlagEffect2 extends ArityLambda implements Function2 {
    public final MutableState conditionState;
    public final MutableState flagState;

    public ResetFlagEffect2(MutableState mutableState, MutableState mutableState2, Continuation continuation) {
        super(2, continuation);
        this.conditionState = mutableState;
        this.flagState = mutableState2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetFlagEffect2(this.conditionState, this.flagState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance bound to the given continuation and runs its body at once, then
        // returns Unit rather than the body's result.
        ResetFlagEffect2 resetFlagEffect = (ResetFlagEffect2) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        resetFlagEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        float[] fArr = PlayerScreenKt.PLAYBACK_SPEEDS;
        // Only a false condition writes to the flag. A true condition leaves the flag unchanged,
        // so this effect can clear the flag but never set it.
        if (!((Boolean) this.conditionState.getValue()).booleanValue()) {
            this.flagState.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
