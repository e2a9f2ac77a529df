package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation that caches the interceptor-wrapped version of itself for its context.
 */
public abstract class InterceptedContinuation extends ContinuationImpl {
    // The runtime's ContinuationImpl keeps the context, caches the interceptor-wrapped
    // continuation (intercepted()) and hands it back to the interceptor when released.

    public InterceptedContinuation(Continuation continuation, CoroutineContext coroutineContext) {
        super(continuation, coroutineContext);
    }

    public InterceptedContinuation(Continuation continuation) {
        super(continuation);
    }
}
