/*
 * Coroutine frame that, when run as a Runnable, cancels the coroutine with a
 * CoroutineCancelException whose message gives timeMillis, such as "Timed out waiting for 500 ms".
 * Its debug name also has "(timeMillis=…)" appended.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.DelayKt;

public final class TimeoutCoroutine extends SuspendFrame implements Runnable {
    public final long timeMillis;

    public TimeoutCoroutine(long j, InterceptedContinuation interceptedContinuation) {
        // Runs in the same context as the wrapped continuation.
        super(interceptedContinuation, interceptedContinuation.getContext());
        this.timeMillis = j;
    }

    @Override
    public final String nameString$kotlinx_coroutines_core() {
        return new StringBuilder().append(super.nameString$kotlinx_coroutines_core()).append("(timeMillis=").append(this.timeMillis).append(')').toString();
    }

    @Override // java.lang.Runnable
    public final void run() {
        CoroutineContext coroutineContext = getContext();
        // The context's Delay (none of the app's words its own timeout message).
        DelayKt.getDelay(coroutineContext);
        cancelCoroutine(new CoroutineCancelException("Timed out waiting for " + this.timeMillis + " ms", this));
    }
}
