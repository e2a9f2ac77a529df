/*
 * Resumes redeemPlan by storing the resumed result, flagging labelBits, and re-entering the
 * function with this object as its continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Continuation state for WelfareApi.redeemPlan.
 */
public final class DelegatingContinuation extends InterceptedContinuation {
    public String name;
    public int labelBits;
    public final WelfareApi owner;
    public Object result;

    public DelegatingContinuation(WelfareApi welfareApi, InterceptedContinuation completion) {
        super(completion);
        this.owner = welfareApi;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this object as resumed, which tells re-entry apart from a
        // fresh call.
        labelBits |= Integer.MIN_VALUE;
        return owner.redeemPlan(null, this);
    }
}
