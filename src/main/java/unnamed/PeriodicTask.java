package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

/**
 * Future of a periodic task of WrappingScheduledExecutor: it never completes normally (the task
 * repeats until cancelled); a run that throws fails the future with that failure and rethrows it
 * so the scheduler stops repeating.
 */
public final class PeriodicTask extends AbstractFuture implements Runnable {
    public final Runnable delegate;

    public PeriodicTask(Runnable delegate) {
        delegate.getClass();
        this.delegate = delegate;
    }

    @Override
    public void run() {
        try {
            delegate.run();
        } catch (Throwable thrown) {
            setException(thrown);
            throw thrown;
        }
    }
}
