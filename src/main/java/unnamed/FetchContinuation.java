/*
 * Continuation that keeps the locals and label of MutexGuardedFetch.fetch between suspensions and
 * re-enters fetch when resumed.
 */
package unnamed;

/** MutexGuardedFetch.fetch 挂起时保存的状态。 */
public final class FetchContinuation extends InterceptedContinuation {
    public Object lastInput;
    public final MutexGuardedFetch owner;
    public Object resultValue;
    public IndexedSpec job;
    public int label;

    public FetchContinuation(MutexGuardedFetch owner, InterceptedContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastInput = obj;
        // Setting the sign bit of label tells fetch it is being resumed, with the value in
        // lastInput, rather than called fresh.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(this);
    }
}
