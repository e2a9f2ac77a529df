/*
 * Adapts a Callable to FutureTaskBase: compute runs the callable, and whatever value or failure
 * the base reports is forwarded to the TaskFuture, whose done state the base reads back through
 * isDone.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CallableFutureTask extends FutureTaskBase {
    public final TaskFuture future;
    public final Callable callable;

    public CallableFutureTask(TaskFuture taskFuture, Callable callable) {
        this.future = taskFuture;
        // Throws NullPointerException at once for a null callable, before anything is stored.
        callable.getClass();
        this.callable = callable;
    }

    @Override // unnamed.FutureTaskBase
    public final void setException(Throwable cause) {
        this.future.setException(cause);
    }

    @Override // unnamed.FutureTaskBase
    public final void setValue(Object value) {
        this.future.setValue(value);
    }

    @Override // unnamed.FutureTaskBase
    public final boolean isDone() {
        return this.future.isDone();
    }

    @Override // unnamed.FutureTaskBase
    public final Object compute() {
        try {
            return this.callable.call();
        } catch (Throwable thrown) {
            // Checked exceptions from call are rethrown unchanged, neither wrapped nor declared.
            throw sneakyThrow(thrown);
        }
    }

    @Override // unnamed.FutureTaskBase
    public final String describe() {
        return this.callable.toString();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
