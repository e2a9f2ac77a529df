/*
 * A continuation that stores its resume value, flags its label, and calls CastManager.pause with
 * itself. A non-suspended outcome is wrapped in a SuccessResult.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendingContinuation extends InterceptedContinuation {
    public Object resultValue;
    public int label;
    public final CastManager receiver;

    public SuspendingContinuation(CastManager receiver, InterceptedContinuation completion) {
       super(completion);
       this.receiver = receiver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
       this.resultValue = result;
       // Setting the sign bit of label marks this continuation as resumed for the state machine in
       // pause.
       this.label |= Integer.MIN_VALUE;
       Object outcome = this.receiver.pause(this);
       return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new SuccessResult(outcome);
    }
 }
