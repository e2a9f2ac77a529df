package unnamed;

import kotlinx.coroutines.JobSupportKt;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;

/**
 * Cancellation callback whose meaning depends on variant: dispose a handle, call a function, or
 * resume a continuation.
 */
public final class DispatchAction extends CancelHandler {
    public final Object handle;
    public final int variant;

    public DispatchAction(Object handle, int variant) {
        this.variant = variant;
        this.handle = handle;
    }

    @Override
    public final boolean isCancellable() {
        // Every variant returns false.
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
    public final void onCancellation(Throwable cause) {
        switch (this.variant) {
            case 0:
                ((Disposable) this.handle).dispose();
                return;
            case 1:
                ((Function1) this.handle).invoke(cause);
                return;
            default: {
                ResumableContinuation continuation = (ResultContinuation2) this.handle;
                SupportJob job = getJob();
                // Reads the job's current state directly; a failed state resumes with its cause,
                // anything else with the unboxed value.
                Object state = SupportJob.stateUpdater.get(job);
                if (state instanceof FailureState) {
                    continuation.resumeWith(ResultKt.createFailure(((FailureState) state).cause));
                } else {
                    continuation.resumeWith(JobSupportKt.unboxState(state));
                }
                return;
            }
        }
    }
}
