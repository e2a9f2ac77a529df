package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A coroutine frame that resumes an outer continuation.
 */
public class SuspendFrame extends CoroutineBase implements CallerFrame {
    public final Continuation completion;

    public SuspendFrame(Continuation continuation, CoroutineContext coroutineContext) {
        super(coroutineContext, true);
        this.completion = continuation;
    }

    @Override
    public final CallerFrame getCallerFrame() {
        // Exposes the caller only when completion itself is a stack frame, for debugging traces.
        Continuation continuation = this.completion;
        if (continuation instanceof CallerFrame) {
            return (CallerFrame) continuation;
        }
        return null;
    }

    @Override
    public final boolean isDispatchable() {
        return true;
    }

    public void onResumeHook() {
    }

    @Override
    public void resumeCompletion(Object obj) {
        this.completion.resumeWith(FlowUtils.toResult(obj));
    }

    @Override
    public void dispatchResume(Object obj) {
        // Unlike resumeCompletion, this dispatches through the completion's context instead of
        // resuming inline.
        FlowUtils.dispatchResult(CoroutineBuilders.getContext(this.completion), FlowUtils.toResult(obj));
    }
}
