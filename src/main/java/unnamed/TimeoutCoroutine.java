package unnamed;

/**
 * Coroutine that, when run as a scheduled task, cancels itself with a timeout exception that names
 * the duration.
 */
public final class TimeoutCoroutine extends SuspendFrame implements Runnable {
    public final long timeMillis;

    public TimeoutCoroutine(long j, InterceptedContinuation interceptedContinuation) {
        super(interceptedContinuation, interceptedContinuation.getContext());
        this.timeMillis = j;
    }

    @Override
    public final String nameString() {
        return new StringBuilder().append(super.nameString()).append("(timeMillis=").append(this.timeMillis).append(')').toString();
    }

    @Override // java.lang.Runnable
    public final void run() {
        CoroutineContext coroutineContext = this.context;
        CoroutineBuilders.checkContext(coroutineContext);
        // A context carrying this interceptor key is rejected with a ClassCastException before
        // cancellation happens.
        if (coroutineContext.get(InterceptorKey.INSTANCE) != null) {
            throw new ClassCastException();
        }
        cancelCoroutine(new CoroutineCancelException("Timed out waiting for " + this.timeMillis + " ms", this));
    }
}
