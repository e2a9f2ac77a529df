/*
 * Forwards dispatching to a wrapped coroutine dispatcher and gives it a readable name through
 * toString. Dispatch, yield dispatch and the dispatch-needed check all go to the wrapped
 * dispatcher. Delays and timeouts go to a Delay chosen once in the constructor.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.DefaultExecutorKt;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.DisposableHandle;

import kotlin.coroutines.CoroutineContext;

public final class DelegatingDispatcher extends CoroutineDispatcher implements Delay {
    public final Delay delay;
    public final CoroutineDispatcher dispatcher;
    public final String name;

    public DelegatingDispatcher(CoroutineDispatcher dispatcher, String name) {
        Delay timedWriter;
        this.dispatcher = dispatcher;
        this.name = name;
        // The wrapped dispatcher supplies delays only if it implements Delay itself. Otherwise the
        // library's default delay serves scheduleResumeAfterDelay and invokeOnTimeout.
        if (dispatcher instanceof Delay) {
            timedWriter = (Delay) dispatcher;
        } else {
            timedWriter = null;
        }
        this.delay = timedWriter == null ? DefaultExecutorKt.getDefaultDelay() : timedWriter;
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
    public final void scheduleResumeAfterDelay(long timeMillis, CancellableContinuation appContinuation) {
        this.delay.scheduleResumeAfterDelay(timeMillis, appContinuation);
    }

    @Override
    public final DisposableHandle invokeOnTimeout(long timeMillis, Runnable timeoutCoroutine, CoroutineContext context) {
        return this.delay.invokeOnTimeout(timeMillis, timeoutCoroutine, context);
    }

    /**
     * Returns name alone, so logs and debug output show it instead of the wrapped dispatcher's
     * text.
     */
    @Override
    public final String toString() {
        return this.name;
    }
}
