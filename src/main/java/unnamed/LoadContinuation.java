/*
 * Resumes fetchDeviceDescription on the CastManager singleton by storing the result, setting the
 * sign bit of labelBits, and re-entering with two nulls and this object; owner, state and label
 * are not touched here.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Continuation state for CastManager.fetchDeviceDescription.
 */
public final class LoadContinuation extends InterceptedContinuation {
    public Gate owner;
    public Object result;
    public int labelBits;
    public ApiConfig state;
    public int label;

    public LoadContinuation(SuspendContinuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        labelBits |= Integer.MIN_VALUE;
        return CastManager.INSTANCE.fetchDeviceDescription(null, null, this);
    }
}
