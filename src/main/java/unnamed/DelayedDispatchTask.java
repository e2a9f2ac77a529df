package unnamed;

import kotlinx.coroutines.CancellableContinuation;

/**
 * Task that resumes the dispatcher with the item once its delay passes.
 */
public final class DelayedDispatchTask extends DelayedTask2 {
    public final CancellableContinuation dispatcher;
    public final SchedulerState item;

    public DelayedDispatchTask(SchedulerState schedulerState, long j, CancellableContinuation appContinuation) {
        super(j);
        this.item = schedulerState;
        this.dispatcher = appContinuation;
    }

    @Override
    public final void run() {
        // Resumes without a new dispatch, so it runs on the thread that runs this task.
        this.dispatcher.resumeUndispatched(this.item);
    }

    @Override
    public final String toString() {
        return super.toString() + this.dispatcher;
    }
}
