package unnamed;

import kotlinx.coroutines.CancellableContinuation;

import kotlin.coroutines.CoroutineContext;

/**
 * Forwards dispatching to the wrapped runner and timed writes to it too when it supports them,
 * else to the default writer; toString gives the name.
 */
public final class DelegatingDispatcher extends TaskRunner implements TimedWriter {
    public final TimedWriter delay;
    public final TaskRunner dispatcher;
    public final String name;

    public DelegatingDispatcher(TaskRunner dispatcher, String name) {
        TimedWriter timedWriter;
        this.dispatcher = dispatcher;
        this.name = name;
        if (dispatcher instanceof TimedWriter) {
            timedWriter = (TimedWriter) dispatcher;
        } else {
            timedWriter = null;
        }
        // Runners that are not TimedWriter fall back to DefaultTimedWriter.INSTANCE.
        this.delay = timedWriter == null ? DefaultTimedWriter.INSTANCE : timedWriter;
    }

    @Override
    public final void dispatch(CoroutineContext context, Runnable runnable) {
        this.dispatcher.dispatch(context, runnable);
    }

    @Override
    public final void dispatchYield(CoroutineContext context, Runnable runnable) {
        this.dispatcher.dispatchYield(context, runnable);
    }

    @Override
    public final boolean isDispatchNeeded(CoroutineContext context) {
        return this.dispatcher.isDispatchNeeded(context);
    }

    @Override
    public final void write(long timeMillis, CancellableContinuation appContinuation) {
        this.delay.write(timeMillis, appContinuation);
    }

    @Override
    public final Disposable writeWith(long timeMillis, TimeoutCoroutine timeoutCoroutine, CoroutineContext context) {
        return this.delay.writeWith(timeMillis, timeoutCoroutine, context);
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
