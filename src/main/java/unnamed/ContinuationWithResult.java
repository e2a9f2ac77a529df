/*
 * Continuation for a suspending withLock call: on resume it stores the result, marks label as
 * resuming and calls withLock again with itself, while its fields hold the lock and value state
 * between suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.MutexKt;

public final class ContinuationWithResult extends InterceptedContinuation {

    public Object dataValue;
    public CoroutineContext lockOwner;
    public Object result;
    public int label;
    public CoroutineContext mutex;
    public Object stateValue;

    public ContinuationWithResult(Continuation actual) {
        super(actual);
    }

    @Override
    public Object invokeSuspend(Object suspendResult) {
        this.result = suspendResult;
        this.label |= Integer.MIN_VALUE;

        return MutexKt.withLock(null, null, null, this);
    }

}
