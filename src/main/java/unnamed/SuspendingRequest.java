/*
 * Coroutine that also serves as a ConfigEndpoint, exposing its results through AbstractCoroutine's
 * internal await and completion accessors.
 */
package unnamed;

import kotlinx.coroutines.AbstractCoroutine;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public class SuspendingRequest extends AbstractCoroutine implements ConfigEndpoint {
    public SuspendingRequest(CoroutineContext coroutineContext, boolean active) {
        // Passing true for initParentJob attaches the parent job from the context during
        // construction.
        super(coroutineContext, true, active);
    }

    @Override // unnamed.ConfigEndpoint
    public final Object await(InterceptedContinuation interceptedContinuation) {
        // The result may be the COROUTINE_SUSPENDED marker, which the caller must pass up
        // unchanged.
        Object result = awaitInternal(interceptedContinuation);
        CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }

    @Override // unnamed.ConfigEndpoint
    public final Object getCompleted() {
        return getCompletedInternal$kotlinx_coroutines_core();
    }
}
