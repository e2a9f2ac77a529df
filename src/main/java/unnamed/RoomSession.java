/*
 * Deferred-style job built on JobSupport. signal completes it with a value, await suspends until
 * completion through awaitInternal, and getCompleted reads the stored value.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.JobSupport;

public final class RoomSession extends JobSupport implements ConfigEndpoint {
    @Override
    public final Object await(InterceptedContinuation interceptedcontinuation) {
        // Returns either the completed value or the suspension marker, which the calling state
        // machine has to handle.
        Object obj = awaitInternal(interceptedcontinuation);
        CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        return obj;
    }
    public RoomSession(boolean initiallyActive) {
        super(initiallyActive);
    }

    @Override
    public final Object getCompleted() {
        // Throws if the job is still active. If the job completed exceptionally, that exception is
        // thrown instead.
        return getCompletedInternal$kotlinx_coroutines_core();
    }

    /** Completes the session with value (CompletableDeferred.complete); false if it had completed already. */
    public final boolean signal(Object value) {
        return makeCompleting$kotlinx_coroutines_core(value);
    }
}
