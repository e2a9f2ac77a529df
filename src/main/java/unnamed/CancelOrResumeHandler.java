package unnamed;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.JobNode;
import kotlinx.coroutines.JobSupport;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.internal.Symbol;

/**
 * Variant 0 cancels the continuation and reports itself cancellable; any other variant just
 * resumes it with Unit.
 */
public final class CancelOrResumeHandler extends JobNode {
    public final int variant;
    public final CancellableContinuation continuation;

    public CancelOrResumeHandler(CancellableContinuation continuation, int i) {
        this.variant = i;
        this.continuation = continuation;
    }

    @Override // unnamed.CancelHandler
    public final boolean getOnCancelling() {
        switch (this.variant) {
            case 0:
                return true;
            default:
                return false;
        }
    }

    @Override // unnamed.CancelHandler
    public final void invoke(Throwable th) {
        switch (this.variant) {
            case 0:
                JobSupport job = getJob();
                CancellableContinuationImpl appContinuation = (CancellableContinuationImpl) this.continuation;
                Throwable cause = appContinuation.getContinuationCancellationCause(job);
                // parentCancelled, which the shipped build inlined here: a reusable continuation's
                // state slot takes the cause by CAS (a CLAIMED slot keeps it for the claimer); any
                // other is cancelled, and only non-reusable continuations drop their handle.
                appContinuation.parentCancelled$kotlinx_coroutines_core(cause);
                return;
            default:
                this.continuation.resumeWith(KotlinUnit.INSTANCE);
                return;
        }
    }
}
