package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function1;

/**
 * A job that is always active. cancel does nothing and completion never arrives, so registered
 * handlers never run.
 */
public final class NonCancellableJob extends AbstractContextElement implements CategoryJob {
    public static final NonCancellableJob INSTANCE;

    static {
        INSTANCE = new NonCancellableJob(AppHelper.kindTen);
    }

    public NonCancellableJob(CoroutineContextKey coroutineContextKey) {
        super(coroutineContextKey);
    }

    @Override
    public final void cancel(CancellationException cancellationException) {
    }

    @Override
    public final CancellationException getCancellationException() {
        // No cancellation can ever exist, so asking for its cause is an error.
        throw new IllegalStateException("This job is always active");
    }

    @Override
    public final Disposable invokeOnCompletion(boolean z, boolean z2, DispatchingFunction dispatchingFunction) {
        // Handlers are not stored, because completion never happens, and a shared handle is
        // returned instead.
        return NonDisposableHandle.INSTANCE;
    }

    @Override
    public final Disposable invokeOnCompletionHandler(Function1 function1) {
        return NonDisposableHandle.INSTANCE;
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final Object join(InterceptedContinuation interceptedContinuation) {
        // A join would never return, so it fails instead of suspending forever.
        throw new UnsupportedOperationException("This job is always active");
    }

    @Override
    public final JobHandle attachChild(Job job) {
        return NonDisposableHandle.INSTANCE;
    }

    @Override
    public final boolean start() {
        // The job counts as already started, so there is nothing to start.
        return false;
    }

    @Override
    public final String toString() {
        return "NonCancellable";
    }
}
