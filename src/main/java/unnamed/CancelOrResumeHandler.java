package unnamed;

import kotlinx.coroutines.CancellableContinuation;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.internal.Symbol;

/**
 * Variant 0 cancels the continuation and reports itself cancellable; any other variant just
 * resumes it with Unit.
 */
public final class CancelOrResumeHandler extends CancelHandler {
    public final int variant;
    public final CancellableContinuation continuation;

    public CancelOrResumeHandler(CancellableContinuation continuation, int i) {
        this.variant = i;
        this.continuation = continuation;
    }

    @Override // unnamed.CancelHandler
    public final boolean isCancellable() {
        switch (this.variant) {
            case 0:
                return true;
            default:
                return false;
        }
    }

    @Override // unnamed.CancelHandler
    public final void onCancellation(Throwable th) {
        switch (this.variant) {
            case 0:
                Job job = getJob();
                CancellableContinuation appContinuation = this.continuation;
                Throwable cause = appContinuation.cancelCause(job);
                // A reusable continuation's state slot is updated by CAS in a retry loop.
                if (appContinuation.isReusable()) {
                    ContinuationState continuationState = (ContinuationState) appContinuation.state;
                    AtomicReferenceFieldUpdater updater = ContinuationState.stateUpdater;
                    retry:
                    while (true) {
                        Object obj = updater.get(continuationState);
                        Symbol symbol = FlowUtils.CLAIMED;
                        // While the slot is CLAIMED, the cause is stored there instead so the
                        // claimer sees it; retry if the slot changed meanwhile.
                        if (Intrinsics.areEqual(obj, symbol)) {
                            // Hand the cause over to the claimed slot so cancellation happens later
                            do {
                                if (updater.compareAndSet(continuationState, symbol, cause)) {
                                    return;
                                }
                            } while (updater.get(continuationState) == symbol);
                            continue;
                        }
                        // A throwable already in the slot means cancellation was recorded; nothing
                        // more to do.
                        if (obj instanceof Throwable) {
                            return;
                        }
                        do {
                            // Any other value is cleared to null, then the cause is set below.
                            if (updater.compareAndSet(continuationState, obj, null)) {
                                break retry;
                            }
                        } while (updater.get(continuationState) == obj);
                    }
                }
                appContinuation.setCancelCause(cause);
                // Only non-reusable continuations drop their handle.
                if (!appContinuation.isReusable()) {
                    appContinuation.detachHandle();
                }
                return;
            default:
                this.continuation.resumeWith(KotlinUnit.INSTANCE);
                return;
        }
    }
}
