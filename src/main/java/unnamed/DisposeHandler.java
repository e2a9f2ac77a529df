/*
 * A completion handler for one awaited child; it resumes a suspended caller once every child in a
 * group has finished. All handlers of a group share one CompletionCounter and lower its pending
 * count. A handler that sees a failure resumes the caller with that exception instead.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuation;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class DisposeHandler extends kotlinx.coroutines.JobNode {
    public static final AtomicReferenceFieldUpdater disposerUpdater = AtomicReferenceFieldUpdater.newUpdater(DisposeHandler.class, Object.class, "_disposer$volatile");
    public final CompletionCounter parent;
    public final CancellableContinuation continuation;
    private volatile Object _disposer$volatile;
    public Disposable child;

    public DisposeHandler(CompletionCounter parent, CancellableContinuation continuation) {
        super();
        this.parent = parent;
        this.continuation = continuation;
    }

    /**
     * Returning false makes the handler run on final completion rather than on cancelling, so
     * cause is non-null only when the job failed or was cancelled.
     */
    @Override
    public final boolean getOnCancelling() {
        return false;
    }

    @Override
    public final void invoke(Throwable cause) {
        CancellableContinuation continuation = this.continuation;
        if (cause != null) {
            Object token = continuation.tryResumeWithException(cause);
            // A null token means the continuation was already resumed, so a later failure neither
            // resumes nor disposes again.
            if (token != null) {
                continuation.completeResume(token);
                ChildDisposer disposer = (ChildDisposer) disposerUpdater.get(this);
                if (disposer != null) {
                    disposer.dispose();
                }
            }
        } else {
            AtomicIntegerFieldUpdater counter = CompletionCounter.notCompletedCountUpdater;
            CompletionCounter parent = this.parent;
            // decrementAndGet is atomic, so exactly one handler sees 0 and resumes. The results
            // follow the order of endpoints, not the order in which children completed.
            if (counter.decrementAndGet(parent) == 0) {
                ConfigEndpoint[] handles = parent.endpoints;
                ArrayList results = new ArrayList(handles.length);
                for (ConfigEndpoint awaiter : handles) {
                    results.add(awaiter.getCompleted());
                }
                // 所有子任务完成后，以结果列表恢复协程
                continuation.resumeWith(results);
            }
        }
    }
}
