/*
 * Scoped coroutine that runs inside its caller and hands its final state back to the caller's
 * continuation in completion. Its parent job is linked and it starts active. getCallerFrame
 * returns completion when it is a CallerFrame and null otherwise. The class is open, and
 * onResumeHook is an empty method that subclasses may override.
 */
package unnamed;

import kotlinx.coroutines.internal.DispatchedContinuationKt;
import kotlinx.coroutines.CompletionStateKt;
import kotlinx.coroutines.AbstractCoroutine;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;

public class SuspendFrame extends AbstractCoroutine implements CallerFrame {
    public final Continuation completion;

    public SuspendFrame(Continuation continuation, CoroutineContext coroutineContext) {
        super(coroutineContext, true, true);
        this.completion = continuation;
    }

    @Override
    public final CallerFrame getCallerFrame() {
        Continuation continuation = this.completion;
        if (continuation instanceof CallerFrame) {
            return (CallerFrame) continuation;
        }
        return null;
    }

    @Override
    public final boolean isScopedCoroutine() {
        return true;
    }

    public void onResumeHook() {
    }

    @Override
    public void afterResume(Object obj) {
        // recoverResult turns the completion state into the Result that resumes the caller inline.
        this.completion.resumeWith(CompletionStateKt.recoverResult(obj, this.completion));
    }

    @Override
    public void afterCompletion(Object obj) {
        // Unlike afterResume, this dispatches through the completion's context instead of
        // resuming inline.
        DispatchedContinuationKt.resumeCancellableWith(IntrinsicsKt.intercepted(this.completion), CompletionStateKt.recoverResult(obj, this.completion));
    }
}
