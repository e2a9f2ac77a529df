/*
 * Connects a RunnableCaller to a SyncCounter through the ResultHolder callbacks. compute runs the
 * callable, then onSuccess or onFailure clears the counter's pending field before settling it.
 * future and futureTask hold the same object.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

public final class FutureTaskAdapter extends ResultHolder {
    public final SyncCounter future;

    public final RunnableCaller callable;

    public final SyncCounter futureTask;

    public final InlineExecutor dispatcher = InlineExecutor.INSTANCE;

    public FutureTaskAdapter(SyncCounter future, RunnableCaller callable) {
        this.future = future;
        this.futureTask = future;
        this.callable = callable;
    }

    @Override
    public final Object compute() {
        this.callable.call();
        return null;
    }

    @Override
    public final void onSuccess(Object value) {
        this.futureTask.pending = null;
        this.future.complete(value);
    }

    @Override
    public final void onFailure(Throwable error) {
        this.futureTask.pending = null;
        // An ExecutionException is unwrapped, so an ExecutionException wrapping an IOException
        // fails the counter with the IOException. A CancellationException cancels it instead of
        // failing it.
        if (!(error instanceof ExecutionException)) {
            if (error instanceof CancellationException) {
                this.futureTask.cancel(false);
                return;
            } else {
                this.futureTask.fail(error);
                return;
            }
        }
        SyncCounter task = this.futureTask;
        Throwable cause = ((ExecutionException) error).getCause();
        task.fail(cause);
    }

    @Override
    public final boolean isDone() {
        return this.futureTask.isDone();
    }

    @Override
    public final String describe() {
        return this.callable.toString();
    }
}
