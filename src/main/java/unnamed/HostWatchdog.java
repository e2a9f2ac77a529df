package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

/**
 * Runs while a room host has the app in the background (started by AppLifecycleCallbacks when the
 * last activity stops, cancelled again when one starts): a host still away after five minutes
 * leaves the room, so the guests are not kept waiting on a host who is gone.
 */
public final class HostWatchdog extends ArityLambda implements Function2 {
    /** How long a host may stay in the background before leaving the room. */
    public static final long AWAY_LIMIT_MS = 300_000L;

    public int label;

    public HostWatchdog(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new HostWatchdog(2, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((HostWatchdog) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                if (DelayKt.delay(AWAY_LIMIT_MS, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        RoomSyncManager.leaveRoom();
        return Unit.INSTANCE;
    }
}
