/*
 * Resumes a suspended reconnectAfterDelay call on its owner: invokeSuspend stores the awaited
 * result and re-enters that method with this continuation, so it continues from the saved label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Continuation for {@link RoomSyncManager#reconnectAfterDelay}.
 */
public final class DelegatingContinuation3 extends InterceptedContinuation {
    public final RoomSyncManager owner;
    public Object result;
    public int label;

    public DelegatingContinuation3(RoomSyncManager roomSyncManager, InterceptedContinuation interceptedContinuation) {
        super(interceptedContinuation);
        this.owner = roomSyncManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label so reconnectAfterDelay can tell it is being resumed
        // rather than called anew.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.reconnectAfterDelay(0, this);
        // A suspension marker is passed up unchanged so the caller suspends too.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new SuccessResult(outcome);
    }
}
