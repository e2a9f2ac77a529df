/*
 * Resumes CastManager.castUrl after a suspension. It records the resumed value, marks the label,
 * and calls castUrl again with itself so the call can continue. A non-suspended result is wrapped
 * in SuccessResult.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class WcContinuation extends InterceptedContinuation {
    public ApiConfig target;
    public String name;
    public CastManager managerA;
    public String key;
    public CastManager managerB;
    public int stepA;
    public int stepB;
    public int stepC;
    public int stepD;
    public int stepE;
    public Object result;
    public int label;
    public final CastManager wc;

    public WcContinuation(CastManager castManager, InterceptedContinuation continuation) {
        super(continuation);
        this.wc = castManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumption, so castUrl can tell that this object is its own
        // continuation being resumed and not a new call.
        this.label |= Integer.MIN_VALUE;
        Object castResult = this.wc.castUrl(null, null, null, this);
        if (castResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return castResult;
        }
        return new SuccessResult(castResult);
    }
}
