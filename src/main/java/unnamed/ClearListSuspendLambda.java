/*
 * Suspend lambda of two arguments that, when run in a coroutine, reads a room state once and
 * clears a snapshot list unless that state marks this side as host. Its body never suspends and
 * always returns Unit.
 */
package unnamed;

import kotlin.ResultKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

/**
 * Clears the list unless the current room state marks this side as host.
 */
public final class ClearListSuspendLambda extends ArityLambda implements Function2 {
    public final SnapshotStateList list;
    public final State state;


    public ClearListSuspendLambda(SnapshotStateList snapshotStateList, State state, Continuation continuation) {
        super(2, continuation);
        this.list = snapshotStateList;
        this.state = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Each run gets a fresh instance that shares the same list and state but is bound to the
        // new completion.
        return new ClearListSuspendLambda(list, state, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((ClearListSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value carries a failure, before any state is read.
        ResultKt.throwOnFailure($result);
        RoomState value = (RoomState) state.getValue();
        // A null state counts as not host, so the list is also cleared while no room is known.
        if (value == null || !value.isHost) {
            list.clear();
        }
        return Unit.INSTANCE;
    }
}
