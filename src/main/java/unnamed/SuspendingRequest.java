package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Coroutine that completes with a single result and exposes it through ConfigEndpoint.await.
 */
public class SuspendingRequest extends CoroutineBase implements ConfigEndpoint {
    public SuspendingRequest(JobContext coroutineContext, boolean active) {
        super(coroutineContext, active);
    }

    @Override // unnamed.ConfigEndpoint
    public final Object await(InterceptedContinuation interceptedContinuation) {
        // Can return COROUTINE_SUSPENDED, meaning the caller resumes later through the
        // continuation.
        Object result = awaitResult(interceptedContinuation);
        CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }
}
