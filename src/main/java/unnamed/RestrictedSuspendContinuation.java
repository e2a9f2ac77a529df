package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;

/**
 * Base class for restricted suspend lambdas, which require an empty coroutine context.
 */
public abstract class RestrictedSuspendContinuation extends RestrictedContinuationImpl {
    // The runtime's RestrictedContinuationImpl rejects a completion whose context is not
    // EmptyCoroutineContext and reports EmptyCoroutineContext as its own context.

    public RestrictedSuspendContinuation(Continuation completion) {
        super(completion);
    }
}
