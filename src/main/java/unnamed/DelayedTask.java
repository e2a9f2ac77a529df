/*
 * Delay-queue entry for a coroutine event loop: the base class keeps the trigger time in
 * nanoseconds, and running the entry runs the held TimeoutCoroutine.
 */
package unnamed;

import kotlinx.coroutines.EventLoopImplBase;

public final class DelayedTask extends EventLoopImplBase.DelayedTask {
    public final TimeoutCoroutine task;

    public DelayedTask(long timeNanos, TimeoutCoroutine task) {
        super(timeNanos);
        this.task = task;
    }

    @Override
    public final void run() {
        this.task.run();
    }

    @Override
    public final String toString() {
        return super.toString() + this.task;
    }
}
