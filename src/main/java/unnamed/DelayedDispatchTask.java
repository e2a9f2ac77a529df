/*
 * Scheduled event-loop task that, when its time comes, resumes a waiting coroutine with Unit. The
 * event loop is passed as the dispatcher, so a continuation already on that loop runs on the
 * current thread without being dispatched again.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.EventLoopImplBase;

import kotlin.Unit;

public final class DelayedDispatchTask extends EventLoopImplBase.DelayedTask {
    public final CancellableContinuation dispatcher;
    public final EventLoopImplBase item;

    public DelayedDispatchTask(EventLoopImplBase schedulerState, long j, CancellableContinuation appContinuation) {
        // The long is handed to the base delayed task as its scheduled time.
        super(j);
        this.item = schedulerState;
        this.dispatcher = appContinuation;
    }

    @Override
    public final void run() {
        this.dispatcher.resumeUndispatched(this.item, Unit.INSTANCE);
    }

    @Override
    public final String toString() {
        // Appends the continuation so that a dump of the loop's queue shows which coroutine each
        // task resumes.
        return super.toString() + this.dispatcher;
    }
}
