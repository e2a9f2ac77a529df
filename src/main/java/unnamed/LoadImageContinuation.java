/*
 * Continuation object for AppHelper.loadImageCoroutine: invokeSuspend stores the delivered result
 * and re-enters that method with this object.
 */
package unnamed;

public final class LoadImageContinuation extends InterceptedContinuation {
    public final AppHelper outer;
    public int label;
    public Object result;

    public LoadImageContinuation(AppHelper appHelper, InterceptedContinuation completion) {
        super(completion);
        this.outer = appHelper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label marks this as a resumption.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.outer.loadImageCoroutine(null, null, 0, 0, this);
        // A suspension marker is passed up unchanged; any other outcome is wrapped in
        // SuccessResult.
        if (outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new SuccessResult(outcome);
    }
}
