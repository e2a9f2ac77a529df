/*
 * Joins a result future and a scheduled task into one ScheduledFuture. Results, listeners and done
 * or cancelled status come from the AbstractFuture, while delay and ordering come from the
 * ScheduledFuture. Cancelling goes to the result future first and reaches the scheduled task only
 * when that succeeds.
 */
package unnamed;

import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ScheduledFutureAdapter extends com.google.common.util.concurrent.ForwardingListenableFuture implements ScheduledFuture, com.google.common.util.concurrent.ListenableFuture, Future {
    public final com.google.common.util.concurrent.AbstractFuture future;
    public final ScheduledFuture scheduled;

    public ScheduledFutureAdapter(com.google.common.util.concurrent.AbstractFuture future, ScheduledFuture scheduled) {
        this.future = future;
        this.scheduled = scheduled;
    }

    @Override
    public final com.google.common.util.concurrent.ListenableFuture delegate() {
        return this.future;
    }

    /**
     * Cancels only the result future; cancel builds on this.
     */
    public final boolean cancelDelegate(boolean mayInterruptIfRunning) {
        return this.future.cancel(mayInterruptIfRunning);
    }

    @Override
    public final int compareTo(Object o) {
        Delayed delayed = (Delayed) o;
        // Ordering among Delayed values follows the scheduled task's remaining delay, not the
        // result future.
        return this.scheduled.compareTo(delayed);
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return this.future.get();
    }

    @Override
    public final long getDelay(TimeUnit unit) {
        return this.scheduled.getDelay(unit);
    }

    @Override
    public final Object get(long j, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.future.get(j, unit);
    }

    @Override
    public final boolean cancel(boolean interruptIfRunning) {
        // If the result future is already done or cancelled, cancel returns false and leaves the
        // scheduled task untouched. Otherwise both are cancelled with the same interrupt flag.
        boolean cancelled = cancelDelegate(interruptIfRunning);
        if (cancelled) {
            this.scheduled.cancel(interruptIfRunning);
        }
        return cancelled;
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        this.future.addListener(runnable, executor);
    }

    @Override
    public final boolean isCancelled() {
        return this.future.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.future.isDone();
    }
}
