/*
 * Continuation frame for RoomSyncManager.loadMessages: invokeSuspend stores the resumed value,
 * flags a resume in the label's sign bit, re-enters loadMessages with this frame, and wraps any
 * non-suspended outcome in SuccessResult.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LoadContinuation2 extends InterceptedContinuation {
    public Object result;
    public int label;
    public final RoomSyncManager manager;

    public LoadContinuation2(RoomSyncManager roomSyncManager, InterceptedContinuation interceptedContinuation) {
        super(interceptedContinuation);
        this.manager = roomSyncManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.manager.loadMessages(null, null, this);
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new SuccessResult(outcome);
    }
}
