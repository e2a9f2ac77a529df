/*
 * A Guava ListenableFuture that is also a RunnableFuture. Its innerTask runs the callable and
 * reports back through setValue or setException. run starts the task at most once and then drops
 * it. If the future is cancelled with interruption, afterDone interrupts the running task before
 * dropping it.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.RunnableFuture;

public final class TaskFuture extends com.google.common.util.concurrent.AbstractFuture implements RunnableFuture, com.google.common.util.concurrent.ListenableFuture {
    public volatile CallableFutureTask innerTask;

    public TaskFuture(Callable callable) {
        this.innerTask = new CallableFutureTask(this, callable);
    }

    @Override
    public final void afterDone() {
        FutureTaskBase runner;
        // Only a cancel with interruption reaches the running task; a plain cancel just drops it.
        if (wasInterrupted()
                && (runner = this.innerTask) != null) {
            runner.interruptTask();
        }
        // Dropping the task lets the callable and its captures be collected once the future is
        // done.
        this.innerTask = null;
    }

    @Override
    public final boolean isCancelled() {
        return super.isCancelled();
    }

    @Override
    public final String pendingToString() {
        CallableFutureTask task = this.innerTask;
        if (task == null) {
            return super.pendingToString();
        }
        // While the future is pending, its description shows the task.
        return "task=[" + task + "]";
    }

    @Override
    public final void run() {
        FutureTaskBase runner = this.innerTask;
        if (runner != null) {
            runner.run();
        }
        // Cleared after the task runs (or when none is left), so a second run() does nothing.
        this.innerTask = null;
    }

    /** Its task reports the callable's failure here. */
    @Override
    public final boolean setException(Throwable cause) {
        return super.setException(cause);
    }

    /** Its task reports the callable's result here. */
    public final void setValue(Object value) {
        set(value);
    }
}
