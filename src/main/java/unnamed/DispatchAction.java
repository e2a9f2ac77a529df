/*
 * A job completion node whose reaction depends on the variant: dispose a handle, call a
 * one-argument callback with the cause, or resume a continuation with the job's final result.
 * getOnCancelling returns false for every variant, so the node is meant for completion rather than
 * for the start of cancelling.
 */
package unnamed;

import kotlinx.coroutines.JobSupportKt;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;

public final class DispatchAction extends kotlinx.coroutines.JobNode {
    public final Object handle;
    public final int variant;

    public DispatchAction(Object handle, int variant) {
        this.variant = variant;
        this.handle = handle;
    }

    @Override
    public final boolean getOnCancelling() {
        switch (this.variant) {
            case 0:
                return false;
            case 1:
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void invoke(Throwable cause) {
        switch (this.variant) {
            case 0:
                ((Disposable) this.handle).dispose();
                return;
            case 1:
                ((Function1) this.handle).invoke(cause);
                return;
            default: {
                // Reads the job's final state. An exceptional completion resumes the continuation
                // with a failure wrapping its cause; any other state is unboxed and resumed as a
                // success value.
                kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) this.handle;
                kotlinx.coroutines.JobSupport job = getJob();
                Object state = job.getState$kotlinx_coroutines_core();
                if (state instanceof kotlinx.coroutines.CompletedExceptionally) {
                    continuation.resumeWith(ResultKt.createFailure(((kotlinx.coroutines.CompletedExceptionally) state).cause));
                } else {
                    continuation.resumeWith(JobSupportKt.unboxState(state));
                }
                return;
            }
        }
    }
}
