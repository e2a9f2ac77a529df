package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.JobSupport;

/**
 * Job whose await suspends until a value is completed; the marker line only references the suspend
 * sentinel.
 */
public final class RoomSession extends JobSupport implements CompletableValue {
    @Override
    public final Object await(InterceptedContinuation interceptedcontinuation) {
        Object obj = awaitInternal(interceptedcontinuation);
        CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        return obj;
    }
    public RoomSession(boolean initiallyActive) {
        super(initiallyActive);
    }
}
