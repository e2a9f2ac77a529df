/*
 * Coroutine body for a UI effect that clears the route-switch notice held in the view model's
 * player state. It runs only when the observed State currently has a non-blank notice. invoke
 * builds a fresh instance through create and runs invokeSuspend directly. Nothing in the body
 * suspends, so each run finishes in one pass.
 */
package unnamed;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class ClearErrorEffect extends ArityLambda implements Function2 {
    public final PlayerViewModel this$0;
    public final State $errorState;

    public ClearErrorEffect(PlayerViewModel viewModel, State errorState, Continuation continuation) {
        super(2, continuation);
        this.this$0 = viewModel;
        this.$errorState = errorState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        State state = this.$errorState;
        return new ClearErrorEffect(this.this$0, state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call gets its own instance bound to the given continuation, so the captured view
        // model and State are shared, but no per-run state is.
        ClearErrorEffect effect = (ClearErrorEffect) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        float[] speeds = PlayerScreenKt.PLAYBACK_SPEEDS;
        String notice = ((PlayerUiState) this.$errorState.getValue()).routeSwitchNotice;
        // A null, empty or whitespace-only notice leaves the state untouched.
        if (notice != null && !StringsKt.isBlank(notice)) {
            kotlinx.coroutines.flow.MutableStateFlow _state = this.this$0.playerState;
            // This checks the live flow value rather than the captured State, so the write is
            // skipped once the notice has already been cleared.
            if (((PlayerUiState) _state.getValue()).routeSwitchNotice != null) {
                // The copied state is written back into the same flow that was just read.
                _state.setValue(PlayerUiState.copy((PlayerUiState) _state.getValue(), false, null, null, 0, null, null, null, 0L, null, 0L, null, 14335));
            }
        }
        return Unit.INSTANCE;
    }
}
