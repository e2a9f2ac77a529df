/*
 * Holds the resume state of a suspended RemoteConfigManager.tryFetch call. invokeSuspend records
 * the result, sets the label's sign bit and re-enters tryFetch with this continuation, which also
 * keeps url and fileName.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation6 extends InterceptedContinuation {
    public String fileName;
    public int label;
    public Object result;
    public String url;

    public SuspendContinuation6(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        long[] delays = RemoteConfigManager.retryDelays;
        return RemoteConfigManager.INSTANCE.tryFetch(null, null, null, this);
    }
}
