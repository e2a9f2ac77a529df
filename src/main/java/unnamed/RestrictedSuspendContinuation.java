package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Base class for restricted suspend lambdas, which require an empty coroutine context.
 */
public abstract class RestrictedSuspendContinuation extends ContinuationImpl4 {

    /**
     * Completion must be null or already run in the empty context; any other context is rejected
     * at construction.
     */
    public RestrictedSuspendContinuation(Continuation completion) {
        super(completion);
        if (completion != null && completion.getContext() != CoroutineScopeHolder.EMPTY) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext");
        }
    }

    @Override
    public CoroutineContext getContext() {
        // Always reports the empty context, whatever the parent supplied.
        return CoroutineScopeHolder.EMPTY;
    }
}
