/*
 * A base dispatcher that counts its users and runs unconfined tasks from a FIFO queue it creates
 * on first use. Callers pair incrementUseCount with decrementUseCount. Once the count falls to
 * zero or below after shutdownRequested has been set, shutdown runs. Subclasses supply the thread,
 * the event processing and the shutdown itself.
 */
package unnamed;

import kotlin.collections.ArrayDeque;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.DefaultExecutor;
import kotlinx.coroutines.DispatchedTask;
import kotlinx.coroutines.EventLoopImplBase;
import kotlinx.coroutines.internal.LimitedDispatcherKt;
import kotlinx.coroutines.internal.NamedDispatcher;

public abstract class EventLoop extends CoroutineDispatcher {
    public static final int NO_USERS = 0;
    public boolean shutdownRequested;
    public ArrayDeque unconfinedQueue;
    public long useCount;

    @Override
    public final CoroutineDispatcher limitedParallelism(int parallelism, String name) {
        LimitedDispatcherKt.checkParallelism(parallelism);
        // Checks the parallelism value, but returns either this dispatcher or a named wrapper
        // around it, so no separate limit is applied.
        return name != null ? new NamedDispatcher(this, name) : this;
    }

    public void scheduleResumeAfterDelay(long time, EventLoopImplBase.DelayedTask delayedTask2) {
        DefaultExecutor.INSTANCE.schedule(time, delayedTask2);
    }

    public abstract Thread getThread();

    public abstract long processNextEvent();

    public final void incrementUseCount(boolean unconfined) {
        // Unconfined users add 2^32 and other users add 1, so both counts share one long; for
        // example, one unconfined user and three normal users give 4294967299.
        this.useCount = (unconfined ? 4294967296L : 1L) + this.useCount;
        if (unconfined) {
            return;
        }
        this.shutdownRequested = true;
    }

    public final void decrementUseCount(boolean unconfined) {
        this.useCount -= unconfined ? 4294967296L : 1L;
        if (this.useCount <= 0) {
            if (this.shutdownRequested) {
                shutdown();
            }
        }
    }

    public final boolean processUnconfinedEvent() {
        DispatchedTask task;
        ArrayDeque queue = this.unconfinedQueue;
        // Returns false when no queue exists yet or the queue is empty; otherwise it runs the
        // oldest task on the calling thread.
        if (queue == null || (task = (DispatchedTask) (queue.isEmpty() ? null : queue.removeFirst())) == null) {
            return false;
        }
        task.run();
        return true;
    }

    public final void dispatchUnconfined(DispatchedTask task) {
        ArrayDeque queue = this.unconfinedQueue;
        if (queue == null) {
            queue = new ArrayDeque();
            this.unconfinedQueue = queue;
        }
        queue.addLast(task);
    }

    public abstract void shutdown();
}
