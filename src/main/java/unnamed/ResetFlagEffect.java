/*
 * Coroutine body for a UI effect that clears a selection flag. It acts only when shouldReset is
 * true and the preview State currently holds no RoomState. invoke builds a fresh instance through
 * create and runs invokeSuspend directly. No suspension happens, so each run finishes in one pass.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class ResetFlagEffect extends ArityLambda implements Function2 {
    public final boolean $shouldReset;
    public final State $previewState;
    public final MutableState $selected;

    public ResetFlagEffect(boolean shouldReset, State previewState, MutableState selected, Continuation continuation) {
        super(2, continuation);
        this.$shouldReset = shouldReset;
        this.$previewState = previewState;
        this.$selected = selected;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        State state = this.$previewState;
        MutableState selected = this.$selected;
        return new ResetFlagEffect(this.$shouldReset, state, selected, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance per call copies the captured flag and states and binds the given
        // continuation.
        ResetFlagEffect effect = (ResetFlagEffect) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // When shouldReset is false, the effect returns without reading either state.
        if (this.$shouldReset) {
            float[] speeds = PlayerScreenKt.PLAYBACK_SPEEDS;
            // A non-null preview leaves the selection as it is. Only a missing preview clears it.
            if ((RoomState) this.$previewState.getValue() == null) {
                PlayerScreenKt.setBooleanState(this.$selected, false);
            }
        }
        return Unit.INSTANCE;
    }
}
