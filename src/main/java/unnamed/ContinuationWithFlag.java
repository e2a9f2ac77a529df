/*
 * Continuation that lets ScrollCollector.handleScrollRequest resume: it stores the result and
 * re-enters that method, keeping index, count and started between suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationWithFlag extends InterceptedContinuation {

    public final ScrollCollector owner;

    public Object result;
    public int label;
    public int index;
    public int count;
    public boolean started;

    public ContinuationWithFlag(ScrollCollector owner, Continuation actual) {
        super(actual);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object suspendResult) {
        this.result = suspendResult;
        // The top bit tells handleScrollRequest it is resuming this frame rather than starting a
        // new call.
        this.label |= Integer.MIN_VALUE;

        return this.owner.handleScrollRequest(false, this);
    }

}
