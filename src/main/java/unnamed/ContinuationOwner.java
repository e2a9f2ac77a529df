package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Owner of the suspending calls that the small state-machine continuations (ResumeContinuation,
 * SuspendStateContinuation, SuspendContinuation8, DelegatingContinuation4, ContinuationAwaiter)
 * resume: each one calls back into its owner with itself as the continuation.
 */
public interface ContinuationOwner {
    Object continueWith(Object argument, Continuation continuation);

    Object resume(Object first, Object second, Continuation continuation);

    Object execute(Object argument, Continuation continuation);

    Object await(Object argument, Continuation continuation);
}
