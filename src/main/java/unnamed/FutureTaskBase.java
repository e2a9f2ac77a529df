package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A task run at most once for a future (Guava's interruptible task): run computes unless the
 * future is already done and reports the value or the failure into it; interruptTask interrupts
 * the thread while it is computing, never after.
 */
public abstract class FutureTaskBase implements Runnable {
    private static final Object DONE = new Object();
    private final AtomicReference<Object> runner = new AtomicReference<>();

    public abstract boolean isDone();

    public abstract Object compute();

    public abstract void setValue(Object value);

    public abstract void setException(Throwable cause);

    public abstract String describe();

    @Override
    public final void run() {
        Thread current = Thread.currentThread();
        if (!runner.compareAndSet(null, current)) {
            return;
        }
        boolean run = !isDone();
        Object result = null;
        Throwable error = null;
        try {
            if (run) {
                result = compute();
            }
        } catch (Throwable thrown) {
            error = thrown;
        } finally {
            // Under the lock an interrupt in progress finishes first, and none comes after this.
            synchronized (this) {
                runner.set(DONE);
            }
            if (run) {
                if (error == null) {
                    setValue(result);
                } else {
                    setException(error);
                }
            }
        }
    }

    public final void interruptTask() {
        synchronized (this) {
            Object current = runner.get();
            if (current instanceof Thread) {
                ((Thread) current).interrupt();
            }
        }
    }

    @Override
    public final String toString() {
        Object current = runner.get();
        String state = current == DONE ? "running=[DONE]"
                : current instanceof Thread ? "running=[RUNNING ON " + ((Thread) current).getName() + "]"
                : "running=[NOT STARTED YET]";
        return state + ", " + describe();
    }
}
