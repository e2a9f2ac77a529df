package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Job whose await suspends until a value is completed; the marker line only references the suspend
 * sentinel.
 */
public final class RoomSession extends JobCore implements CompletableValue {
    @Override
    public final Object await(InterceptedContinuation interceptedcontinuation) {
        Object obj = awaitResult(interceptedcontinuation);
        CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        return obj;
    }
    public RoomSession(boolean initiallyActive) {
        super(initiallyActive);
    }
}
