package unnamed;

import java.util.concurrent.Callable;

/**
 * Runs a JsEngine task on the engine thread unless its caller has already left
 * ({@link StateFlags#cancelled}); {@link StateFlags#paused} is set once the task has finished, so the
 * caller knows no watchdog is needed.
 */
public final class GuardedCallable implements Callable<Object> {

    public final int kind;
    public final StateFlags guard;
    public final Callable task;

    public GuardedCallable(int kind, StateFlags guard, Callable task) {
        this.kind = kind;
        this.guard = guard;
        this.task = task;
    }

    @Override
    public Object call() throws Exception {
        if (guard.cancelled) return null;
        try {
            return task.call();
        } finally {
            guard.paused = true;
        }
    }
}
