/*
 * Scheduled executor that wraps each submitted task before handing it to a delegate
 * ScheduledExecutorService, then returns an adapter pairing the wrapper with the delegate's
 * future. One-shot tasks become TaskFuture instances, with a Runnable first turned into a Callable
 * returning null; fixed-rate and fixed-delay tasks become PeriodicTask instances.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class WrappingScheduledExecutor extends CloseableExecutorService implements ScheduledExecutorService {
    public final ScheduledExecutorService delegate2;

    @Override
    public final ScheduledFuture schedule(Callable callable, long j, TimeUnit timeUnit) {
        TaskFuture name = new TaskFuture(callable);
        // Delay and time unit reach the delegate unchanged; the adapter holds both the wrapper and
        // the delegate's ScheduledFuture.
        return new ScheduledFutureAdapter(name, this.delegate2.schedule(name, j, timeUnit));
    }

    @Override
    public final ScheduledFuture schedule(Runnable runnable, long j, TimeUnit timeUnit) {
        // Executors.callable makes the Runnable a Callable whose result is null, so both schedule
        // overloads share the TaskFuture path.
        TaskFuture taskFuture = new TaskFuture(Executors.callable(runnable, null));
        return new ScheduledFutureAdapter(taskFuture, this.delegate2.schedule(taskFuture, j, timeUnit));
    }

    @Override
    public final ScheduledFuture scheduleAtFixedRate(Runnable runnable, long j, long j2, TimeUnit timeUnit) {
        PeriodicTask name = new PeriodicTask(runnable);
        return new ScheduledFutureAdapter(name, this.delegate2.scheduleAtFixedRate(name, j, j2, timeUnit));
    }

    @Override
    public final ScheduledFuture scheduleWithFixedDelay(Runnable runnable, long j, long j2, TimeUnit timeUnit) {
        PeriodicTask name = new PeriodicTask(runnable);
        return new ScheduledFutureAdapter(name, this.delegate2.scheduleWithFixedDelay(name, j, j2, timeUnit));
    }

    public WrappingScheduledExecutor(ScheduledExecutorService scheduledExecutorService) {
        super(scheduledExecutorService);
        // The same delegate goes to the superclass and is kept here for the four scheduling calls.
        this.delegate2 = scheduledExecutorService;
    }
}
