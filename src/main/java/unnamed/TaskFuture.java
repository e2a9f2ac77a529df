package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.RunnableFuture;

/**
 * Runs the callable once. innerTask is dropped after running or completing, so it is not retained.
 */
public final class TaskFuture extends AtomicOps implements RunnableFuture, Listenable {
    public volatile CallableRunner innerTask;

    public TaskFuture(Callable callable) {
        this.innerTask = new CallableRunner(this, callable);
    }

    @Override
    public final void afterDone() {
        Object obj = this.value;
        InterruptibleRunner runner;
        // The running task is interrupted only if the cancellation asked for an interrupt.
        if ((obj instanceof CancellationMarker) && ((CancellationMarker) obj).wasInterrupted
                && (runner = this.innerTask) != null) {
            runner.interruptTask();
        }
        this.innerTask = null;
    }

    @Override
    public final boolean isCancelled() {
        return this.value instanceof CancellationMarker;
    }

    @Override
    public final String pendingDescription() {
        CallableRunner task = this.innerTask;
        // Once innerTask is null, the base description is used.
        if (task == null) {
            return super.pendingDescription();
        }
        return "task=[" + task + "]";
    }

    @Override
    public final void run() {
        // Read into a local, because afterDone may null the field at the same time.
        InterruptibleRunner runner = this.innerTask;
        if (runner != null) {
            runner.run();
        }
        this.innerTask = null;
    }
}
