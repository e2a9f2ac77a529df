/*
 * Wraps an ExecutorService so it can serve as a Guava ListeningExecutorService and be used in
 * try-with-resources. Lifecycle queries and execute go straight to the delegate. Each submit goes
 * through AbstractExecutorService, which wraps the task with newTaskFor as a TaskFuture and hands
 * it to execute. The result is then cast to ListenableFuture. close shuts the delegate down and
 * blocks until it has terminated.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.Future;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.TimeUnit;

public class CloseableExecutorService extends AbstractExecutorService implements com.google.common.util.concurrent.ListeningExecutorService, AutoCloseable {
    public final ExecutorService delegate;

    @Override
    public final RunnableFuture newTaskFor(Callable callable) {
        // Every task is wrapped as a TaskFuture, and the ListenableFuture casts in the submit
        // methods depend on that.
        return new TaskFuture(callable);
    }

    @Override
    public final com.google.common.util.concurrent.ListenableFuture submit(Runnable runnable) {
        return (com.google.common.util.concurrent.ListenableFuture) super.submit(runnable);
    }

    @Override
    public final RunnableFuture newTaskFor(Runnable runnable, Object obj) {
        return new TaskFuture(Executors.callable(runnable, obj));
    }

    @Override
    public final com.google.common.util.concurrent.ListenableFuture submit(Runnable runnable, Object obj) {
        return (com.google.common.util.concurrent.ListenableFuture) super.submit(runnable, obj);
    }

    @Override
    public final com.google.common.util.concurrent.ListenableFuture submit(Callable callable) {
        return (com.google.common.util.concurrent.ListenableFuture) super.submit(callable);
    }

    public CloseableExecutorService(ExecutorService executorService) {
        // getClass() acts as a null check, so a null executor throws NullPointerException here
        // rather than on first use.
        executorService.getClass();
        this.delegate = executorService;
    }

    /**
     * Behaves exactly like submit(Callable), under a separate name.
     */
    public final com.google.common.util.concurrent.ListenableFuture submitCallable(Callable callable) {
        return (com.google.common.util.concurrent.ListenableFuture) super.submit(callable);
    }

    @Override
    public final boolean awaitTermination(long j, TimeUnit timeUnit) throws InterruptedException {
        return this.delegate.awaitTermination(j, timeUnit);
    }

    @Override
    public final void close() {
        if ((Object) this == ForkJoinPool.commonPool()) {
            return;
        }
        // If the delegate has already terminated, there is nothing to shut down or wait for.
        boolean terminated = isTerminated();
        if (terminated) {
            return;
        }
        // Asks for an orderly shutdown first, then waits in one-day slices and loops until
        // awaitTermination reports true.
        shutdown();
        boolean interrupted = false;
        while (!terminated) {
            try {
                terminated = awaitTermination(1L, TimeUnit.DAYS);
            } catch (InterruptedException e) {
                // Only the first interrupt escalates to shutdownNow. Later interrupts are
                // swallowed and the wait goes on until termination.
                if (!interrupted) {
                    shutdownNow();
                    interrupted = true;
                }
            }
        }
        // Restores the interrupt status that the wait consumed, so code further up can still see
        // that the thread was interrupted.
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        this.delegate.execute(runnable);
    }

    @Override
    public final boolean isShutdown() {
        return this.delegate.isShutdown();
    }

    @Override
    public final boolean isTerminated() {
        return this.delegate.isTerminated();
    }

    @Override
    public final void shutdown() {
        this.delegate.shutdown();
    }

    @Override
    public final List shutdownNow() {
        return this.delegate.shutdownNow();
    }

    @Override
    public final String toString() {
        // Shows the wrapper's default string followed by the delegate's in brackets.
        return super.toString() + "[" + String.valueOf(this.delegate) + "]";
    }
}
