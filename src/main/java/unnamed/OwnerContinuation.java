/*
 * Continuation that stores the value it is resumed with and hands control back to its owning
 * CastManager's resume. A suspended marker from the owner is passed up as is, and any other value
 * is wrapped in SuccessResult.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class OwnerContinuation extends InterceptedContinuation {
    /**
     * Holds the last value this continuation was resumed with, ready for the owner to read.
     */
    public Object result;
    public final CastManager owner;
    public int label;

    public OwnerContinuation(CastManager castManager, InterceptedContinuation interceptedContinuation) {
        super(interceptedContinuation);
        this.owner = castManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label before re-entering, and owner.resume receives this object with
        // result and label on it.
        this.label |= Integer.MIN_VALUE;
        Object objResume = this.owner.resume(this);
        if (objResume == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return objResume;
        }
        return new SuccessResult(objResume);
    }
}
