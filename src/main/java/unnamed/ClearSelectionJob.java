/*
 * A coroutine body that, when the room state holds no room, clears the selection and resets
 * playback through the player state's view model. It has no suspension points, so each run
 * finishes in a single step.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class ClearSelectionJob extends ArityLambda implements Function2 {
    public final PlayerState3 playerState;
    public final State roomState;
    public final MutableState selection;

    public ClearSelectionJob(PlayerState3 playerState3, State state, MutableState mutableState, Continuation continuation) {
        // Arity 2 matches the (scope, continuation) pair that invoke receives.
        super(2, continuation);
        this.playerState = playerState3;
        this.roomState = state;
        this.selection = mutableState;
    }

    @Override // unnamed.ArityLambda
    public final Continuation create(Object obj, Continuation continuation) {
        // Gives each launch a fresh instance sharing the same captured states, bound to the new
        // continuation.
        return new ClearSelectionJob(this.playerState, this.roomState, this.selection, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearSelectionJob) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override // unnamed.ArityLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, this rethrows it before any state is
        // touched.
        ResultKt.throwOnFailure(obj);
        // Only a null room clears anything; a non-null room leaves the selection and playback as
        // they are.
        if (((RoomState) this.roomState.getValue()) == null) {
            this.selection.setValue(null);
            this.playerState.vm.resetPlayback();
        }
        return KotlinUnit.INSTANCE;
    }
}
